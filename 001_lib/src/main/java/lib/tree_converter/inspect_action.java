/*
 * Defines inspect_expressions in TreeConverter::Actions. It scans the tree XML of every Task Tree
 * form entry and tallies how TreeConverter::ExpressionTranslator classifies each connector's
 * value. It reports the tallies and writes the distinct values it could not classify to
 * expression-translations.csv. The method scope holds context, counts and unhandled in slots 0 to
 * 2. The per-tree block parses each tree and passes every connector to an inner block, which
 * updates counts and unhandled two scopes up. A connector counts as unhandled when the translator
 * returns nil for it.
 */
package lib.tree_converter;

import org.jruby.Ruby;
import org.jruby.RubyFixnum;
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

public class inspect_action extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/tree_converter/inspect_action.rb", line);
    }

    public inspect_action() {
        super();
        filename = "lib/tree_converter/inspect_action.rb";
        super.runtimeCache = new RuntimeCache();
        // Registers the call sites that the bodies fetch by index, through getCallSite0 onward and
        // getCallSite(n).
        initFromDescriptor("new\uFFFFN\uFFFFeach\uFFFFN\uFFFFfind_entries\uFFFFN\uFFFFfind\uFFFFN\uFFFFeach\uFFFFN\uFFFFelements\uFFFFN\uFFFFnew\uFFFFN\uFFFF[]\uFFFFN\uFFFFget_expression_type\uFFFFN\uFFFF[]\uFFFFN\uFFFFattributes\uFFFFN\uFFFF[]\uFFFFF\uFFFF+\uFFFFN\uFFFF[]=\uFFFFF\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFattributes\uFFFFN\uFFFFeach_key\uFFFFN\uFFFFputs\uFFFFF\uFFFF[]\uFFFFN\uFFFFputs\uFFFFF\uFFFF[]\uFFFFN\uFFFFuniq!\uFFFFN\uFFFFopen\uFFFFN\uFFFFeach\uFFFFN\uFFFF<<\uFFFFN\uFFFFputs\uFFFFF\uFFFFsize\uFFFFN\uFFFF\011\002\000\000\013\000\000\000\000\005\000\000\012\001");
        setEncoding(0, "US-ASCII");

        // Index 0 names the form, 1 is the XML column key, 2 is the XPath for connectors that
        // carry a value attribute, and 3 is that attribute's name. Indexes 4 to 9 hold the report
        // text, the output file name and its write mode.
        setByteList(0, "Task Tree", getEncoding0());
        setByteList(1, "Tree XML", getEncoding0());
        setByteList(2, "//connector[@value]", getEncoding0());
        setByteList(3, "value", getEncoding0());
        setByteList(4, ": ", getEncoding0());
        setByteList(5, "unhandled expressions: ", getEncoding0());
        setByteList(6, "expression-translations.csv", getEncoding0());
        setByteList(7, "w", getEncoding0());
        setByteList(8, "Wrote ", getEncoding0());
        setByteList(9, " distinct unhandled expressions to expression-translations.csv", getEncoding0());
    }

    /**
     * Start of the load. It creates or reopens TreeConverter and pushes a class frame that
     * module__0 pops in its finally block, so the push must stay ahead of that call.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule module = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
        module = module.defineOrGetModuleUnder("TreeConverter");

        context.preCompiledClassDummyScope(module, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$TreeConverter(script, context, module, Block.NULL_BLOCK);
    }

    /**
     * Instance form that delegates to the static __file__ with this script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Body of TreeConverter. It opens Actions the same way, and it always pops the frame pushed by
     * __file__, even if the inner step throws.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(inspect_action script, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule module = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
            module = module.defineOrGetModuleUnder("Actions");

            context.preCompiledClassDummyScope(module, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Actions(script, context, module, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Body of Actions. It registers inspect_expressions with an arity of one and a three-local
     * scope, then pops the frame that module__0 pushed.
     */
    public static IRubyObject module__1$RUBY$Actions(inspect_action script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // This defines inspect_expressions(context)
            Helpers.def(
                context,
                self,
                script,
                "inspect_expressions",
                "method__2$RUBY$inspect_expressions",
                script.getScope3(context, script.getScope2(), "LOCAL,context;counts;unhandled,1,0,-1"),
                1,
                "lib/tree_converter/inspect_action.rb",
                2,
                CallConfiguration.FrameFullScopeFull,
                "qcontext"
            );
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Runs inspect_expressions with the ARS context as its only argument. The steps must run in
     * this order. The report reads counts only after the scan. uniq! must shrink unhandled before
     * it is written and before its size is reported.
     */
    @JRubyMethod(name = "inspect_expressions", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$inspect_expressions(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject ars_context, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(ars_context);
        // counts is Hash.new(0), so a type read before it has been seen gives 0. The first
        // connector of a type goes 0 + 1 = 1. A pattern key never met prints 0 in the report.
        currentScope.setValueOneDepthZero(
            script.getCallSite0().call(
                context,
                self,
                script.getConstant0(context, script.getScope3(), "Hash"),
                RubyFixnum.zero(context.runtime)
            )
        );
        // unhandled collects every unclassified value, duplicates included, until uniq! runs
        // below.
        currentScope.setValueTwoDepthZero(context.runtime.newArray());

        /* count the expression type of every connector of every tree */
        script.getCallSite1().callIter(
            context,
            self,
            script.getCallSite2().call(
                context,
                self,
                script.getCallSite3().call(
                    context,
                    self,
                    script.getConstantFrom2(
                        Helpers.checkIsModule(script.getConstant1(context, script.getScope3(), "ArsModels")),
                        context,
                        "Form"
                    ),
                    script.getString0(context, 32),
                    Helpers.constructSmallHash(
                        context.runtime,
                        script.getSymbol0(context, "context"),
                        currentScope.getValueZeroDepthZeroOrNil(context.nil)
                    )
                ),
                script.getSymbol1(context, "all")
            ),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody190(
                    context,
                    script.getScope4(context, script.getScope3(), "BLOCK,tree,0,0,-1"),
                    "\\=block_0\\%RUBY\\%inspect_expressions:1:false:2:\\=lib\\|tree_converter\\|inspect_action\\,rb:5:false:qtree"
                )
            )
        );
        /* print the count of each handled type, then of the unhandled ones */
        script.getCallSite(18).callIter(
            context,
            self,
            script.getConstantFrom9(
                Helpers.checkIsModule(
                    script.getConstantFrom8(
                        Helpers.checkIsModule(script.getConstant7(context, script.getScope3(), "TreeConverter")),
                        context,
                        "ExpressionTranslator"
                    )
                ),
                context,
                "EXPRESSION_PATTERNS"
            ),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody192(
                    context,
                    script.getScope6(context, script.getScope3(), "BLOCK,expression_type,0,0,-1"),
                    "\\=block_2\\%RUBY\\%inspect_expressions:1:false:2:\\=lib\\|tree_converter\\|inspect_action\\,rb:12:true:qexpression_type"
                )
            )
        );
        // counts[nil] is the number of unhandled connectors, repeats included, because block_1
        // counts a nil type like any other key. For example, if the values a, b, a are all
        // unclassified, this line prints 3.
        script.getCallSite(21).call(
            context,
            self,
            self,
            Helpers.shortcutAppend(
                Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()),
                        script.getByteList5(),
                        32),
                script.getCallSite(22).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil), context.nil)
            )
        );
        /* write the distinct unhandled expressions, with an empty translation, to the definition file */
        script.getCallSite(23).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil));
        // uniq! edits unhandled in place. Its return value is ignored, so it makes no difference
        // that uniq! returns nil when nothing was removed. Mode w empties any earlier
        // expression-translations.csv, and CSV.open closes the file after the block.
        script.getCallSite(24).callIter(
            context,
            self,
            script.getConstant(context, script.getScope3(), "CSV", 10),
            script.getString6(context, 32),
            script.getString7(context, 32),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody193(
                    context,
                    script.getScope7(context, script.getScope3(), "BLOCK,csv,0,0,-1"),
                    "\\=block_3\\%RUBY\\%inspect_expressions:1:false:2:\\=lib\\|tree_converter\\|inspect_action\\,rb:17:false:qcsv"
                )
            )
        );
        // Reports the size of unhandled after uniq!, so for a, b, a it prints Wrote 2, while the
        // earlier line printed 3.
        return script.getCallSite(27).call(
            context,
            self,
            self,
            Helpers.appendByteList19(
                Helpers.shortcutAppend(
                    Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()),
                            script.getByteList8(),
                            32),
                    script.getCallSite(28).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil))
                ),
                script.getByteList9(),
                32
            )
        );
    }

    /**
     * Per-tree block. It stores the tree in slot 0 of its scope and parses the tree's Tree XML
     * with REXML. It then yields every connector element, at any depth, that has a value
     * attribute. Connectors without a value attribute are never seen, so they are neither counted
     * nor listed.
     */
    public static IRubyObject block_0$RUBY$inspect_expressions(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(context.nil);
        Helpers.processBlockArgument(context.runtime, blk);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));

        // REXML::Document.new(tree["Tree XML"]).elements.each("//connector[@value]") { |connector| ... }
        return script.getCallSite4().callIter(
            context,
            self,
            script.getCallSite5().call(
                context,
                self,
                script.getCallSite6().call(
                    context,
                    self,
                    script.getConstantFrom4(
                        Helpers.checkIsModule(script.getConstant3(context, script.getScope4(), "REXML")),
                        context,
                        "Document"
                    ),
                    script.getCallSite7().call(
                        context,
                        self,
                        currentScope.getValueZeroDepthZeroOrNil(context.nil),
                        script.getString1(context, 32)
                    )
                )
            ),
            script.getString2(context, 32),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody191(
                    context,
                    script.getScope5(context, script.getScope4(), "BLOCK,connector;expression_type,0,0,-1"),
                    "\\=block_1\\%RUBY\\%inspect_expressions:1:false:2:\\=lib\\|tree_converter\\|inspect_action\\,rb:6:true:qconnector"
                )
            )
        );
    }

    /**
     * Per-connector block. It passes the value attribute to ExpressionTranslator, adds one to
     * counts under the returned type, and appends the raw value to unhandled when that type is
     * nil. counts and unhandled live in the method scope, two captured scopes up, past the
     * per-tree block.
     */
    public static IRubyObject block_1$RUBY$inspect_expressions(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject connector = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject expression_type = script.getCallSite8().call(
            context,
            self,
            script.getConstantFrom6(
                Helpers.checkIsModule(script.getConstant5(context, script.getScope5(), "TreeConverter")),
                context,
                "ExpressionTranslator"
            ),
            script.getCallSite9().call(
                context,
                self,
                script.getCallSite(10).call(context, self, connector),
                script.getString3(context, 32)
            )
        );
        // counts[expression_type] += 1
        Helpers.opElementAsgnWithMethod(
            context,
            self,
            currentScope.getNextCapturedScope().getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
            expression_type,
            RubyFixnum.one(context.runtime),
            script.getCallSite(11),
            script.getCallSite(12),
            script.getCallSite(13)
        );
        // Only a nil type marks a connector as unhandled. In that case the value attribute is read
        // a second time to append it.
        if (script.getCallSite(14).call(context, self, expression_type).isTrue()) {
            // unhandled << connector.attributes["value"]
            return script.getCallSite(15).call(
                context,
                self,
                currentScope.getNextCapturedScope().getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                script.getCallSite(16).call(
                    context,
                    self,
                    script.getCallSite(17).call(context, self, connector),
                    script.getString3(context, 32)
                )
            );
        } else {
            return context.nil;
        }
    }

    /**
     * Report block, run once for each key of ExpressionTranslator::EXPRESSION_PATTERNS. It prints
     * "type: count", reading counts from one scope up. A counted type that is not one of these
     * keys is never printed, and nil is reported separately afterwards.
     */
    public static IRubyObject block_2$RUBY$inspect_expressions(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject expression_type = Helpers.elementOrNil(args, 0, context.nil);

        // puts "#{expression_type}: #{counts[expression_type]}"
        return script.getCallSite(19).call(
            context,
            self,
            self,
            Helpers.shortcutAppend(
                Helpers.appendByteList19(
                    Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()), expression_type),
                    script.getByteList4(),
                    32),
                script.getCallSite(20).call(
                    context,
                    self,
                    currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
                    expression_type
                )
            )
        );
    }

    /**
     * CSV block. It keeps the open csv in its slot 0 for block_4, and it feeds block_4 each
     * distinct value from unhandled, one scope up.
     */
    public static IRubyObject block_3$RUBY$inspect_expressions(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(context.nil);
        Helpers.processBlockArgument(context.runtime, blk);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));

        return script.getCallSite(25).callIter(
            context,
            self,
            currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody194(
                    context,
                    script.getScope8(context, script.getScope7(), "BLOCK,expression,0,0,-1"),
                    "\\=block_4\\%RUBY\\%inspect_expressions:1:false:2:\\=lib\\|tree_converter\\|inspect_action\\,rb:18:true:qexpression"
                )
            )
        );
    }

    /**
     * Writes one row per value with an empty second column, so each line ends in a comma. An empty
     * unhandled leaves the file empty.
     */
    public static IRubyObject block_4$RUBY$inspect_expressions(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject expression = Helpers.elementOrNil(args, 0, context.nil);

        // csv << [expression, nil]
        return script.getCallSite(26).call(
            context,
            self,
            currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),
            Helpers.constructRubyArray(context.runtime, expression, context.nil)
        );
    }

    /**
     * Array form of inspect_expressions. It requires exactly one argument before it unpacks
     * args[0].
     */
    public static IRubyObject method__2$RUBY$inspect_expressions(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__2$RUBY$inspect_expressions(script, context, self, args[0], block);
    }

    /**
     * Array form of the Actions body, which accepts no arguments.
     */
    public static IRubyObject module__1$RUBY$Actions(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Actions(script, context, self, block);
    }

    /**
     * Array form of the TreeConverter body, which accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(inspect_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TreeConverter(script, context, self, block);
    }

    /**
     * Creates the root scope and runs __file__. postLoad always undoes the load state, even on
     * failure. Loading defines the method without calling it.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Standalone launcher. It starts a new Ruby runtime with the command-line arguments as ARGV
     * and loads this script at top level, so it only defines inspect_expressions.
     */
    public static void main(String[] args) {
        inspect_action script = new inspect_action();
        String filename = inspect_action.class.getClassLoader().getResource("lib/tree_converter/inspect_action.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
