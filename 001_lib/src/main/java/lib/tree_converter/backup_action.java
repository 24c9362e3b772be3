/*
 * Defines backup_trees inside the Ruby module TreeConverter::Actions through the JRuby runtime.
 * When called, backup_trees writes every entry of the Task Tree form to a new CSV file whose name
 * carries a timestamp. Loading runs __file__, which opens TreeConverter, then Actions, then
 * registers the method. Each module step pushes a class frame that the next step pops in its
 * finally block. The method keeps context, trees and file_name in local slots 0 to 2. The CSV
 * block reads trees from that scope, and the inner row block reads the open csv from the CSV
 * block's scope.
 */
package lib.tree_converter;

import org.jruby.Ruby;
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

public class backup_action extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/tree_converter/backup_action.rb", line);
    }

    public backup_action() {
        super();
        filename = "lib/tree_converter/backup_action.rb";
        super.runtimeCache = new RuntimeCache();
        // Registers the call sites that the method bodies fetch with getCallSite0, getCallSite1
        // and so on, in that index order.
        initFromDescriptor("find_entries\uFFFFN\uFFFFfind\uFFFFN\uFFFFstrftime\uFFFFN\uFFFFnow\uFFFFN\uFFFFopen\uFFFFN\uFFFFeach\uFFFFN\uFFFF<<\uFFFFN\uFFFFid\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFputs\uFFFFF\uFFFFsize\uFFFFN\uFFFF\006\002\000\000\004\000\000\000\000\002\000\000\011\001");
        setEncoding(0, "US-ASCII");

        // These pieces are read back by index through getString and getByteList. Index 0 names the
        // form, 1 to 3 build the file name, 4 is the CSV write mode, 5 and 6 are the column keys,
        // and 7 and 8 frame the closing message.
        setByteList(0, "Task Tree", getEncoding0());
        setByteList(1, "trees-backup-", getEncoding0());
        setByteList(2, "%Y-%m-%d-%H%M%S", getEncoding0());
        setByteList(3, ".csv", getEncoding0());
        setByteList(4, "w", getEncoding0());
        setByteList(5, "Name", getEncoding0());
        setByteList(6, "Tree XML", getEncoding0());
        setByteList(7, "Saved ", getEncoding0());
        setByteList(8, " trees in ", getEncoding0());
    }

    /**
     * Start of the load. It resolves the enclosing namespace, creates TreeConverter or reopens it
     * if it already exists, and pushes a class frame for it. The matching pop happens in the
     * finally block of module__0, so the push must come before that call.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(backup_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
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
     * Body of TreeConverter. It opens Actions under it in the same way. Its finally block pops the
     * frame that __file__ pushed, even when defining the method throws. It returns nil, as an
     * empty module body would.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(backup_action script, ThreadContext context, IRubyObject self, Block block) {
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
     * Body of Actions. It registers backup_trees with an arity of one and a scope of three locals,
     * then pops the frame that module__0 pushed.
     */
    public static IRubyObject module__1$RUBY$Actions(backup_action script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // This defines backup_trees(context)
            Helpers.def(
                context,
                self,
                script,
                "backup_trees",
                "method__2$RUBY$backup_trees",
                script.getScope3(context, script.getScope2(), "LOCAL,context;trees;file_name,1,0,-1"),
                1,
                "lib/tree_converter/backup_action.rb",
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
     * Runs backup_trees. It stores the argument in slot 0, fetches the trees into slot 1, builds
     * the file name into slot 2 and writes the file. It returns whatever puts returns for the
     * summary line.
     */
    @JRubyMethod(name = "backup_trees", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$backup_trees(backup_action script, ThreadContext context, IRubyObject self, IRubyObject ars_context, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        // Slot 0 must be set here, because the find call below reads it back as the value of the
        // context: option.
        currentScope.setValueZeroDepthZero(ars_context);

        /* all entries of the Task Tree form */
        currentScope.setValueOneDepthZero(
            script.getCallSite0().call(
                context,
                self,
                script.getCallSite1().call(
                    context,
                    self,
                    script.getConstantFrom1(
                        Helpers.checkIsModule(script.getConstant0(context, script.getScope3(), "ArsModels")),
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
            )
        );
        /* the backup file is named after the current date and time */
        currentScope.setValueTwoDepthZero(
            Helpers.appendByteList19(
                Helpers.shortcutAppend(
                    Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()),
                            script.getByteList1(),
                            32),
                    script.getCallSite2().call(
                        context,
                        self,
                        script.getCallSite3().call(context, self, script.getConstant2(context, script.getScope3(), "Time")),
                        script.getString2(context, 32)
                    )
                ),
                script.getByteList3(),
                32
            )
        );
        /* write one row per tree */
        script.getCallSite4().callIter(
            context,
            self,
            script.getConstant3(context, script.getScope3(), "CSV"),
            currentScope.getValueTwoDepthZeroOrNil(context.nil),
            script.getString4(context, 32),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody190(
                    context,
                    script.getScope4(context, script.getScope3(), "BLOCK,csv,0,0,-1"),
                    "\\=block_0\\%RUBY\\%backup_trees:1:false:2:\\=lib\\|tree_converter\\|backup_action\\,rb:5:false:qcsv"
                )
            )
        );
        // Prints "Saved N trees in FILE", where N is the size of the trees collection in slot 1.
        // When there are no trees, mode w still creates the file with no rows, and N is 0. The
        // time part of the name is hour, minute and second run together, so 14:05:09 ends the name
        // in -140509.csv.
        return script.getCallSite(10).call(
            context,
            self,
            self,
            Helpers.shortcutAppend(
                Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                        ((RubyString) Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, script.getEncoding0()),
                                script.getByteList7(),
                                32)),
                        script.getCallSite(11).call(context, self, currentScope.getValueOneDepthZeroOrNil(context.nil))
                    ),
                    script.getByteList8(),
                    32),
                currentScope.getValueTwoDepthZeroOrNil(context.nil)
            )
        );
    }

    /**
     * Body of the CSV.open block. It sets slot 0 of its own scope to the yielded csv object, or to
     * nil if nothing is yielded. It then passes each tree from the method's slot 1, one captured
     * scope up, to block_1.
     */
    public static IRubyObject block_0$RUBY$backup_trees(backup_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(context.nil);
        Helpers.processBlockArgument(context.runtime, blk);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));

        return script.getCallSite5().callIter(
            context,
            self,
            currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody191(
                    context,
                    script.getScope5(context, script.getScope4(), "BLOCK,tree,0,0,-1"),
                    "\\=block_1\\%RUBY\\%backup_trees:1:false:2:\\=lib\\|tree_converter\\|backup_action\\,rb:6:true:qtree"
                )
            )
        );
    }

    /**
     * Row block. It reads the csv object from slot 0 of the enclosing block and appends one row:
     * id, name, XML. restore_trees reads this layout back as row[1] and row[2].
     */
    public static IRubyObject block_1$RUBY$backup_trees(backup_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject tree = Helpers.elementOrNil(args, 0, context.nil);

        // csv << [tree.id, tree["Name"], tree["Tree XML"]]
        return script.getCallSite6().call(
            context,
            self,
            currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil),
            Helpers.constructRubyArray(
                context.runtime,
                script.getCallSite7().call(context, self, tree),
                script.getCallSite8().call(context, self, tree, script.getString5(context, 32)),
                script.getCallSite9().call(context, self, tree, script.getString6(context, 32))
            )
        );
    }

    /**
     * Array form of backup_trees. It rejects any argument count other than one before it unpacks
     * args[0].
     */
    public static IRubyObject method__2$RUBY$backup_trees(backup_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__2$RUBY$backup_trees(script, context, self, args[0], block);
    }

    /**
     * Array form of the Actions body, which accepts no arguments.
     */
    public static IRubyObject module__1$RUBY$Actions(backup_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Actions(script, context, self, block);
    }

    /**
     * Array form of the TreeConverter body, which accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(backup_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TreeConverter(script, context, self, block);
    }

    /**
     * Creates the root scope and runs __file__ with no arguments. postLoad restores the load state
     * even if defining the modules fails. Loading defines backup_trees but does not call it.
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
     * Standalone launcher. It starts a fresh Ruby runtime with the command-line arguments as ARGV
     * and this class's own resource URL as the script name, then loads the script at top level.
     * Nothing here calls backup_trees.
     */
    public static void main(String[] args) {
        backup_action script = new backup_action();
        String filename = backup_action.class.getClassLoader().getResource("lib/tree_converter/backup_action.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
