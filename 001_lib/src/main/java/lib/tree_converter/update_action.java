/*
 * Registers a Ruby method update_expressions(context) on a module Actions nested in TreeConverter,
 * and holds the Ruby bodies of that method and its three blocks as static Java methods. Loading
 * goes load, then __file__, then the two module bodies, and the last of these defines the method.
 * A call runs method__2, which reads a two-column CSV into a hash, loads the "Task Tree" form and
 * yields each of its trees to block_1. block_1 yields each connector that has a value attribute to
 * block_2. The blocks reach the method's locals through captured scopes: slot 1 holds the
 * translation hash, slot 2 the form and slot 3 the count of saved trees.
 */
package lib.tree_converter;

import org.jruby.Ruby;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Every call site, string and byte list used below is looked up by index in this script's
 * RuntimeCache, so the slots filled in the constructor must match the indexes the methods ask for.
 */
public class update_action extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/tree_converter/update_action.rb", line);
    }

    public update_action() {
        super();
        filename = "lib/tree_converter/update_action.rb";
        // The cache has to exist before the descriptor and the byte lists are stored into it.
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("!\uFFFFN\uFFFFexist?\uFFFFN\uFFFFputs\uFFFFF\uFFFFforeach\uFFFFN\uFFFF[]=\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFfind\uFFFFN\uFFFFeach\uFFFFN\uFFFFfind_entries\uFFFFN\uFFFFnew\uFFFFN\uFFFF[]\uFFFFN\uFFFFeach\uFFFFN\uFFFFelements\uFFFFN\uFFFF[]\uFFFFN\uFFFFattributes\uFFFFN\uFFFFget_converted_expression\uFFFFN\uFFFF[]\uFFFFN\uFFFF!=\uFFFFN\uFFFF[]=\uFFFFN\uFFFFattributes\uFFFFN\uFFFFupdate_entry!\uFFFFN\uFFFFid\uFFFFN\uFFFFto_s\uFFFFN\uFFFF+\uFFFFN\uFFFFputs\uFFFFF\uFFFF\007\003\000\000\010\000\000\000\000\003\000\000\010\001");
        setEncoding(0, "US-ASCII");

        // Byte list 0 is used twice, for the existence check and for the CSV read, so the file
        // that is tested is always the file that is read; lists 6 and 7 frame the summary line.
        setByteList(0, "expression-translations.csv", getEncoding0());
        setByteList(1, "The definition file expression-translations.csv is not present in the current directory.  Run -inspect first.", getEncoding0());
        setByteList(2, "Task Tree", getEncoding0());
        setByteList(3, "Tree XML", getEncoding0());
        setByteList(4, "//connector[@value]", getEncoding0());
        setByteList(5, "value", getEncoding0());
        setByteList(6, "Updated ", getEncoding0());
        setByteList(7, " trees", getEncoding0());
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(update_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // Opens or reopens TreeConverter under the namespace of the root scope, so loading the
        // file twice reuses the same module.
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        module = module.defineOrGetModuleUnder("TreeConverter");

        // The scope pushed here is popped by postCompiledClass in the finally of module__0, so the
        // two calls must stay paired.
        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$TreeConverter(script, context, module, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$TreeConverter(update_action script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Same pattern one level down: Actions is opened inside TreeConverter and its scope is
            // popped in module__1's finally.
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            module = module.defineOrGetModuleUnder("Actions");

            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Actions(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Actions(update_action script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // This defines update_expressions(context)
            Helpers.def(
                context,
                self,
                script,
                "update_expressions",
                "method__2$RUBY$update_expressions",
                script.getScope3(context, script.getScope2(), "LOCAL,context;translations;form;count,1,0,-1"),
                1,
                "lib/tree_converter/update_action.rb",
                2,
                CallConfiguration.FrameFullScopeFull,
                "qcontext"
            );
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "update_expressions", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$update_expressions(update_action script, ThreadContext context, IRubyObject self, IRubyObject ars_context, Block block) {
        // Slot 0 receives the context argument so that later steps can read it back from the
        // scope.
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(ars_context);

        // When the file is missing, the method prints the message and returns nil before the hash,
        // the form or the count are created, so no tree is read or saved.
        if (script.getCallSite0().call(
            context,
            self,
            script.getCallSite1().call(
                context,
                self,
                script.getConstant0(context, script.getScope3(), "File"),
                script.getString0(context, 32))).isTrue()
        ) {
            // no definition file: say so and change nothing
            script.getCallSite2().call(context, self, self, script.getString1(context, 32));
            return context.nil;
        }
        /* read the translation of each unhandled expression from the definition file */
        currentScope.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        // Each CSV row of the definition file is passed to block_0, which runs in a scope holding
        // only row.
        script.getCallSite3().callIter(
            context,
            self,
            script.getConstant1(context, script.getScope3(), "CSV"),
            script.getString0(context, 32),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody190(
                    context,
                    script.getScope4(context, script.getScope3(), "BLOCK,row,0,0,-1"),
                    "\\=block_0\\%RUBY\\%update_expressions:1:false:2:\\=lib\\|tree_converter\\|update_action\\,rb:8:true:qrow"
                )
            )
        );
        // The form is built from the "Task Tree" name and a hash whose context key holds the
        // method's argument, and it is kept in slot 2 so that block_1 can save trees through it.
        currentScope.setValueTwoDepthZero(
            script.getCallSite7().call(
                context,
                self,
                script.getConstantFrom3(
                    Helpers.checkIsModule(script.getConstant2(context, script.getScope3(), "ArsModels")),
                    context,
                    "Form"
                ),
                script.getString2(context, 32),
                Helpers.constructSmallHash(
                    context.runtime,
                    script.getSymbol0(context, "context"),
                    currentScope.getValueZeroDepthZeroOrNil(context.nil)
                )
            )
        );
        // The count starts at zero and only block_1 increments it, once for each tree it saves.
        currentScope.setValueThreeDepthZero(RubyFixnum.zero(context.runtime));

        /* convert the connectors of every tree and save the trees that changed */
        script.getCallSite8().callIter(
            context,
            self,
            script.getCallSite9().call(
                context,
                self,
                currentScope.getValueTwoDepthZeroOrNil(context.nil),
                script.getSymbol1(context, "all")
            ),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody191(
                    context,
                    script.getScope5(context, script.getScope3(), "BLOCK,tree;document;changed,0,0,-1"),
                    "\\=block_1\\%RUBY\\%update_expressions:1:false:2:\\=lib\\|tree_converter\\|update_action\\,rb:11:false:qtree"
                )
            )
        );
        // The summary is built as "Updated " followed by the count and then " trees"; with three
        // saved trees this prints "Updated 3 trees", and the method returns whatever the print
        // call returns.
        return script.getCallSite(25).call(
            context,
            self,
            self,
            Helpers.appendByteList19(
                Helpers.shortcutAppend(
                    Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()),
                            script.getByteList6(),
                            32),
                    currentScope.getValueThreeDepthZeroOrNil(context.nil)
                ),
                script.getByteList7(),
                32
            )
        );
    }

    /**
     * Stores row[1] under row[0] in the method's hash. A later row with the same first cell
     * replaces the earlier one. Ruby's CSV reads an empty second cell, as in "expr,", as nil, and
     * block_2 then treats that translation as absent.
     */
    public static IRubyObject block_0$RUBY$update_expressions(update_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject row = Helpers.elementOrNil(args, 0, context.nil);

        // translations[row[0]] = row[1]
        IRubyObject translation = script.getCallSite6().call(context, self, row, RubyFixnum.one(context.runtime));
        script.getCallSite4().call(
            context,
            self,
            currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
            script.getCallSite5().call(context, self, row, RubyFixnum.zero(context.runtime)),
            translation
        );
        return translation;
    }

    public static IRubyObject block_1$RUBY$update_expressions(update_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        // Clears tree, document and changed to nil before the new tree is bound, so nothing from
        // the previous tree is carried over.
        currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil)));
        Helpers.processBlockArgument(context.runtime, blk);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));

        // document = REXML::Document.new(tree["Tree XML"])
        currentScope.setValueOneDepthZero(
            script.getCallSite(10).call(
                context,
                self,
                script.getConstantFrom5(
                    Helpers.checkIsModule(script.getConstant4(context, script.getScope5(), "REXML")),
                    context,
                    "Document"
                ),
                script.getCallSite(11).call(
                    context,
                    self,
                    currentScope.getValueZeroDepthZeroOrNil(context.nil),
                    script.getString3(context, 32)
                )
            )
        );
        // changed starts false, and only block_2 sets it true, when a connector's value actually
        // differs.
        IRubyObject changed = context.runtime.getFalse();
        context.pollThreadEvents();
        currentScope.setValueTwoDepthZero(changed);

        // The document's elements are searched with the XPath "//connector[@value]", and each
        // match goes to block_2, whose scope holds connector, expression and converted.
        script.getCallSite(12).callIter(
            context,
            self,
            script.getCallSite(13).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil)),
            script.getString4(context, 32),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody192(
                    context,
                    script.getScope6(context, script.getScope5(), "BLOCK,connector;expression;converted,0,0,-1"),
                    "\\=block_2\\%RUBY\\%update_expressions:1:false:2:\\=lib\\|tree_converter\\|update_action\\,rb:14:true:qconnector"
                )
            )
        );
        // A tree is saved only when at least one connector changed, which is why a second run with
        // the same translations reports "Updated 0 trees".
        if (currentScope.getValueTwoDepthZeroOrNil(context.nil).isTrue()) {
            // form.update_entry!(tree.id, :field_values => {"Tree XML" => document.to_s})
            script.getCallSite(21).call(
                context,
                self,
                currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                script.getCallSite(22).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)),
                Helpers.constructSmallHash(
                    context.runtime,
                    script.getSymbol2(context, "field_values"),
                    Helpers.constructSmallHash(
                        context.runtime,
                        script.getString3(context, 32),
                        script.getCallSite(23).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))
                    )
                )
            );
            // Increments the count in the method's scope, one captured level up; the block returns
            // the new count, or nil when the tree was left alone.
            return currentScope.getNextCapturedScope().setValueThreeDepthZero(
                script.getCallSite(24).call(
                    context,
                    self,
                    currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil),
                    1L
                )
            );
        } else {
            return context.nil;
        }
    }

    public static IRubyObject block_2$RUBY$update_expressions(update_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject connector = Helpers.elementOrNil(args, 0, context.nil);
        // The expression is read from the connector's "value" attribute.
        IRubyObject expression = script.getCallSite(14).call(
            context,
            self,
            script.getCallSite(15).call(context, self, connector),
            script.getString5(context, 32)
        );

        // converted = the conversion of a handled expression || its translation || the expression as it is
        IRubyObject converted = script.getCallSite(16).call(
            context,
            self,
            script.getConstantFrom7(
                Helpers.checkIsModule(script.getConstant6(context, script.getScope6(), "TreeConverter")),
                context,
                "ExpressionTranslator"
            ),
            expression
        );
        if (!converted.isTrue()) {
            converted = script.getCallSite(17).call(
                context,
                self,
                currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                expression
            );
        }
        if (!converted.isTrue()) {
            converted = expression;
        }
        // The attribute is rewritten only when the result differs from the original. With the
        // translation "@answers['Laptop'] == 'Yes'" for "<%= @answers['Laptop'] %> == 'Yes'", the
        // two differ, so the value is replaced and changed is set in block_1's scope.
        if (script.getCallSite(18).call(context, self, converted, expression).isTrue()) {
            script.getCallSite(19).call(
                context,
                self,
                script.getCallSite(20).call(context, self, connector),
                script.getString5(context, 32),
                converted
            );
            IRubyObject changed = context.runtime.getTrue();
            context.pollThreadEvents();
            return currentScope.getNextCapturedScope().setValueTwoDepthZero(changed);
        } else {
            return context.nil;
        }
    }

    /**
     * Entry point for calls that arrive with an argument array: exactly one argument is required
     * before it delegates to the single-argument form.
     */
    public static IRubyObject method__2$RUBY$update_expressions(update_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__2$RUBY$update_expressions(script, context, self, args[0], block);
    }

    /**
     * Module bodies take no arguments; these wrappers reject any before running the body.
     */
    public static IRubyObject module__1$RUBY$Actions(update_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Actions(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$TreeConverter(update_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TreeConverter(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            // The root scope is set before __file__ runs, and postLoad runs in the finally even
            // when loading raises.
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        update_action script = new update_action();
        // The script's file name is taken from the URL of its own class resource, so backtraces
        // name the loaded class file.
        String filename = update_action.class.getClassLoader().getResource("lib/tree_converter/update_action.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        // Runs the script in a fresh runtime whose ARGV holds the Java arguments, with the
        // runtime's top self as self.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
