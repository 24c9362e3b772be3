/*
 * Defines restore_trees(file_name, context) in TreeConverter::Actions, which reads a CSV of trees
 * and writes each row back into the Task Tree form. It updates the entry whose Name matches the
 * row and creates an entry where no name matches. The method first maps every current entry's name
 * to its id, then walks the file row by row. Matching therefore uses names only and never the id
 * in the first column. Locals file_name, context, form, ids and count sit in slots 0 to 4 of the
 * method scope. The row block reads form and ids there, one scope up, and increments count there.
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

public class restore_action extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/tree_converter/restore_action.rb", line);
    }

    public restore_action() {
        super();
        filename = "lib/tree_converter/restore_action.rb";
        super.runtimeCache = new RuntimeCache();
        // Registers the call sites that the bodies fetch by index, through getCallSite0 onward and
        // getCallSite(n).
        initFromDescriptor("!\uFFFFN\uFFFFexist?\uFFFFN\uFFFFputs\uFFFFF\uFFFFfind\uFFFFN\uFFFFeach\uFFFFN\uFFFFfind_entries\uFFFFN\uFFFF[]=\uFFFFN\uFFFF[]\uFFFFN\uFFFFid\uFFFFN\uFFFFforeach\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFnil?\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFcreate_entry!\uFFFFN\uFFFFupdate_entry!\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF+\uFFFFN\uFFFFputs\uFFFFF\uFFFF\006\003\000\000\004\000\000\000\000\002\000\000\007\001");
        setEncoding(0, "US-ASCII");

        // Indexes 0 and 1 frame the missing-file message, 2 names the form, 3 and 4 are the field
        // keys, and 5 and 6 frame the closing count.
        setByteList(0, "The file ", getEncoding0());
        setByteList(1, " is not present.  No trees were restored.", getEncoding0());
        setByteList(2, "Task Tree", getEncoding0());
        setByteList(3, "Name", getEncoding0());
        setByteList(4, "Tree XML", getEncoding0());
        setByteList(5, "Restored ", getEncoding0());
        setByteList(6, " trees", getEncoding0());
    }

    /**
     * Start of the load. It creates or reopens TreeConverter and pushes a class frame that
     * module__0 pops in its finally block.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(restore_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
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
     * Body of TreeConverter. It opens Actions and always pops the frame pushed by __file__.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(restore_action script, ThreadContext context, IRubyObject self, Block block) {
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
     * Body of Actions. It registers restore_trees with an arity of two and a five-local scope,
     * then pops the frame that module__0 pushed.
     */
    public static IRubyObject module__1$RUBY$Actions(restore_action script, ThreadContext context, IRubyObject self, Block block) {
        try {
            // This defines restore_trees(file_name, context)
            Helpers.def(
                context,
                self,
                script,
                "restore_trees",
                "method__2$RUBY$restore_trees",
                script.getScope3(context, script.getScope2(), "LOCAL,file_name;context;form;ids;count,2,0,-1"),
                2,
                "lib/tree_converter/restore_action.rb",
                2,
                CallConfiguration.FrameFullScopeFull,
                "qfile_name;qcontext"
            );
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Runs restore_trees. fillNil first sets every local slot to nil, so form, ids and count read
     * as nil, not as Java null, before they are assigned.
     */
    @JRubyMethod(name = "restore_trees", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$restore_trees(restore_action script, ThreadContext context, IRubyObject self, IRubyObject file_name, IRubyObject ars_context, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.fillNil(values, context.runtime);
        currentScope.setValueZeroDepthZero(file_name);
        currentScope.setValueOneDepthZero(ars_context);

        // When File.exist? is false for file_name, the method prints that the file is missing and
        // returns nil before the form is looked up, so no entry is touched.
        if (script.getCallSite0().call(
            context,
            self,
            script.getCallSite1().call(
                context,
                self,
                script.getConstant0(context, script.getScope3(), "File"),
                currentScope.getValueZeroDepthZeroOrNil(context.nil))).isTrue()
        ) {
            // no backup file: say so and restore nothing
            script.getCallSite2().call(
                context,
                self,
                self,
                Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                        Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()),
                                script.getByteList0(),
                                32),
                        currentScope.getValueZeroDepthZeroOrNil(context.nil)
                    ),
                    script.getByteList1(),
                    32
                )
            );
            return context.nil;
        }
        // form holds the Task Tree form found with the given context. Both the id map and the row
        // block go through it.
        currentScope.setValueTwoDepthZero(
            script.getCallSite3().call(
                context,
                self,
                script.getConstantFrom2(
                    Helpers.checkIsModule(script.getConstant1(context, script.getScope3(), "ArsModels")),
                    context,
                    "Form"
                ),
                script.getString2(context, 32),
                Helpers.constructSmallHash(
                    context.runtime,
                    script.getSymbol0(context, "context"),
                    currentScope.getValueOneDepthZeroOrNil(context.nil)
                )
            )
        );
        // ids maps a tree name to its entry id. If two entries share a name, the later one in
        // iteration order overwrites the earlier, so only that entry can be updated.
        currentScope.setValueThreeDepthZero(RubyHash.newHash(context.runtime));

        /* the entry id of each tree present, by its name */
        script.getCallSite4().callIter(
            context,
            self,
            script.getCallSite5().call(
                context,
                self,
                currentScope.getValueTwoDepthZeroOrNil(context.nil),
                script.getSymbol1(context, "all")
            ),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody190(
                    context,
                    script.getScope4(context, script.getScope3(), "BLOCK,tree,0,0,-1"),
                    "\\=block_0\\%RUBY\\%restore_trees:1:false:2:\\=lib\\|tree_converter\\|restore_action\\,rb:9:true:qtree"
                )
            )
        );
        // count starts at 0 and is written straight into slot 4 of the scope's value array. This
        // is the same slot that the row block reads and writes one level up.
        values[4] = RubyFixnum.zero(context.runtime);

        /* update or create each tree of the backup file */
        script.getCallSite9().callIter(
            context,
            self,
            script.getConstant3(context, script.getScope3(), "CSV"),
            currentScope.getValueZeroDepthZeroOrNil(context.nil),
            Helpers.createBlock19(
                context,
                self,
                script.getBlockBody191(
                    context,
                    script.getScope5(context, script.getScope3(), "BLOCK,row;field_values,0,0,-1"),
                    "\\=block_1\\%RUBY\\%restore_trees:1:false:2:\\=lib\\|tree_converter\\|restore_action\\,rb:11:true:qrow"
                )
            )
        );
        // Reports the number of rows processed, created and updated alike. For example, a file of
        // 5 rows prints "Restored 5 trees", and an empty file prints "Restored 0 trees".
        return script.getCallSite(20).call(
            context,
            self,
            self,
            Helpers.appendByteList19(
                Helpers.shortcutAppend(
                    Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, script.getEncoding0()),
                            script.getByteList5(),
                            32),
                    values[4]
                ),
                script.getByteList6(),
                32
            )
        );
    }

    /**
     * Id-map block. For each entry it stores the id under the entry's Name value in ids, one scope
     * up, and returns the id as the value of the assignment.
     */
    public static IRubyObject block_0$RUBY$restore_trees(restore_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject tree = Helpers.elementOrNil(args, 0, context.nil);

        // ids[tree["Name"]] = tree.id
        IRubyObject id = script.getCallSite8().call(context, self, tree);
        script.getCallSite6().call(
            context,
            self,
            currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil),
            script.getCallSite7().call(context, self, tree, script.getString3(context, 32)),
            id
        );
        return id;
    }

    /**
     * Row block. It builds the field values from row[1] as Name and row[2] as Tree XML, and it
     * never reads row[0]. A row with fewer columns gives nil for the missing fields. CSV.foreach
     * yields every line, so a header line would also be restored as a tree.
     */
    public static IRubyObject block_1$RUBY$restore_trees(restore_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block blk) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, blk);
        IRubyObject row = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject field_values = Helpers.constructSmallHash(
            context.runtime,
            script.getString3(context, 32),
            script.getCallSite(10).call(context, self, row, RubyFixnum.one(context.runtime)),
            script.getString4(context, 32),
            script.getCallSite(11).call(context, self, row, RubyFixnum.two(context.runtime))
        );

        // Looks up the row's name in ids, where nil means no entry had that name when the map was
        // built. Entries created here are not added to ids, so two rows with the same new name
        // create two entries.
        if (script.getCallSite(12).call(
            context,
            self,
            script.getCallSite(13).call(
                context,
                self,
                currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil),
                script.getCallSite(14).call(context, self, row, RubyFixnum.one(context.runtime)))).isTrue()
        ) {
            // a tree no longer there is created again
            script.getCallSite(15).call(
                context,
                self,
                currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                Helpers.constructSmallHash(context.runtime, script.getSymbol2(context, "field_values"), field_values)
            );
        } else {
            // a tree found by its name is given the file's values
            script.getCallSite(16).call(
                context,
                self,
                currentScope.getNextCapturedScope().getValueTwoDepthZeroOrNil(context.nil),
                script.getCallSite(17).call(
                    context,
                    self,
                    currentScope.getNextCapturedScope().getValueThreeDepthZeroOrNil(context.nil),
                    script.getCallSite(18).call(context, self, row, RubyFixnum.one(context.runtime))
                ),
                Helpers.constructSmallHash(context.runtime, script.getSymbol2(context, "field_values"), field_values)
            );
        }
        // Performs count += 1 in the method scope at depth 1, after either branch, so every row
        // adds one whether it was created or updated. If create_entry! or update_entry! raises,
        // the method stops before this count and before the summary.
        return currentScope.setValue(
            4,
            script.getCallSite(19).call(context, self, currentScope.getValueOrNil(4, 1, context.nil), 1L),
            1
        );
    }

    /**
     * Array form of restore_trees. It requires exactly two arguments, the file name first and then
     * the context.
     */
    public static IRubyObject method__2$RUBY$restore_trees(restore_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__2$RUBY$restore_trees(script, context, self, args[0], args[1], block);
    }

    /**
     * Array form of the Actions body, which accepts no arguments.
     */
    public static IRubyObject module__1$RUBY$Actions(restore_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Actions(script, context, self, block);
    }

    /**
     * Array form of the TreeConverter body, which accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(restore_action script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$TreeConverter(script, context, self, block);
    }

    /**
     * Creates the root scope and runs __file__. postLoad always undoes the load state, even on
     * failure. Loading defines restore_trees without calling it.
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
     * and loads this script at top level, which only defines restore_trees.
     */
    public static void main(String[] args) {
        restore_action script = new restore_action();
        String filename = restore_action.class.getClassLoader().getResource("lib/tree_converter/restore_action.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
