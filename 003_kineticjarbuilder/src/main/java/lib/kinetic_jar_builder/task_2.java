/*
 * Defines the Rake task library KineticJarBuilder::Task, a Rake::TaskLib subclass that packages a
 * JRuby project into a jar by registering one top-level task and a namespace of eight subtasks.
 * Loading runs __file__, which requires its libraries, opens the module and runs the class body;
 * that body installs three accessors, the task-defining methods and the private helpers execute,
 * log and indent. Constructing a Task builds a Config, lets the caller's block fill it, has it
 * validate itself and then defines the tasks. The top-level task lists the subtasks as
 * prerequisites in the order display, clean, compile, copy, main, version, manifest, jar, so Rake
 * runs them as a pipeline that shares @config's paths and the staging directory. Failures inside
 * subtasks are re-raised as Error with a summary line above the cause's message.
 */
package lib.kinetic_jar_builder;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Compiled form of lib/kinetic_jar_builder/task.rb, which defines KineticJarBuilder::Task.
 */
public class task_2 extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/kinetic_jar_builder/task.rb", line);
    }
    /**
     * Sets up the runtime cache that every Ruby-level call, constant, symbol, string, regexp and
     * scope in this class reads by index, so the constructor has to finish before load or any
     * method body runs.
     */
    public task_2() {
        // The main and version tasks read this path back to find their templates directory beside
        // it; main overwrites it with the resource URL of task.class.
        this.filename = "lib/kinetic_jar_builder/task.rb";
        this.runtimeCache = new RuntimeCache();
        // The descriptor fixes the cache layout: each getCallSite(n) below is the n-th method name
        // in its list (0 to 7 are the eight require calls, 198 is private), so adding, removing or
        // reordering a call means renumbering every later index.
        initFromDescriptor("require\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFrequire\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFnew\uFFFFN\uFFFFblock_given?\uFFFFF\uFFFFvalidate!\uFFFFN\uFFFFdefine_tasks\uFFFFV\uFFFFdesc\uFFFFF\uFFFFtask\uFFFFF\uFFFF+\uFFFFN\uFFFFnamespace\uFFFFF\uFFFFdefine_display_task\uFFFFV\uFFFFdefine_clean_task\uFFFFV\uFFFFdefine_compile_task\uFFFFV\uFFFFdefine_copy_task\uFFFFV\uFFFFdefine_main_task\uFFFFV\uFFFFdefine_version_task\uFFFFV\uFFFFdefine_manifest_task\uFFFFV\uFFFFdefine_jar_task\uFFFFV\uFFFFtask\uFFFFF\uFFFFputs\uFFFFF\uFFFFgetProperty\uFFFFN\uFFFFSystem\uFFFFN\uFFFFlang\uFFFFN\uFFFFjava\uFFFFV\uFFFFdesc\uFFFFF\uFFFFdist_dir\uFFFFN\uFFFFtask\uFFFFF\uFFFFexists?\uFFFFN\uFFFFdist_dir\uFFFFN\uFFFFdirectory?\uFFFFN\uFFFFdist_dir\uFFFFN\uFFFFlog\uFFFFF\uFFFFdist_dir\uFFFFN\uFFFFrm_rf\uFFFFF\uFFFFdist_dir\uFFFFN\uFFFFraise\uFFFFF\uFFFFmessage\uFFFFN\uFFFFexists?\uFFFFN\uFFFFdist_dir\uFFFFN\uFFFFlog\uFFFFF\uFFFFdist_dir\uFFFFN\uFFFFrm\uFFFFF\uFFFFdist_dir\uFFFFN\uFFFFraise\uFFFFF\uFFFFmessage\uFFFFN\uFFFFdesc\uFFFFF\uFFFFtask\uFFFFF\uFFFFlog\uFFFFF\uFFFFjoin\uFFFFN\uFFFFmap\uFFFFN\uFFFFcompiled_files\uFFFFN\uFFFFmkdir_p\uFFFFF\uFFFFstaging_dir\uFFFFN\uFFFFraise\uFFFFF\uFFFFindent\uFFFFF\uFFFFmessage\uFFFFN\uFFFFexecute\uFFFFF\uFFFFjoin\uFFFFN\uFFFFclasspath\uFFFFN\uFFFFjoin\uFFFFN\uFFFFcompiled_files\uFFFFN\uFFFFstaging_dir\uFFFFN\uFFFFraise\uFFFFF\uFFFFindent\uFFFFF\uFFFFmessage\uFFFFN\uFFFFlog\uFFFFF\uFFFFeach\uFFFFN\uFFFFglob\uFFFFN\uFFFFjoin\uFFFFN\uFFFFstaging_dir\uFFFFN\uFFFFopen\uFFFFN\uFFFFsub\uFFFFN\uFFFFlog\uFFFFF\uFFFFwrite\uFFFFN\uFFFFraise\uFFFFF\uFFFFindent\uFFFFF\uFFFFmessage\uFFFFN\uFFFFdesc\uFFFFF\uFFFFtask\uFFFFF\uFFFFlog\uFFFFF\uFFFFjoin\uFFFFN\uFFFFmap\uFFFFN\uFFFFincluded_files\uFFFFN\uFFFFeach\uFFFFN\uFFFFincluded_files\uFFFFN\uFFFFmkdir_p\uFFFFF\uFFFFjoin\uFFFFN\uFFFFstaging_dir\uFFFFN\uFFFFdirname\uFFFFN\uFFFFdirectory?\uFFFFN\uFFFFcp\uFFFFF\uFFFFstaging_dir\uFFFFN\uFFFFraise\uFFFFF\uFFFFindent\uFFFFF\uFFFFmessage\uFFFFN\uFFFFdesc\uFFFFF\uFFFFtask\uFFFFF\uFFFFmain_class\uFFFFN\uFFFF[]\uFFFFN\uFFFFmain_class\uFFFFN\uFFFF-\uFFFFN\uFFFFrindex\uFFFFN\uFFFFmain_class\uFFFFN\uFFFF[]\uFFFFN\uFFFFmain_class\uFFFFN\uFFFF+\uFFFFN\uFFFFrindex\uFFFFN\uFFFFmain_class\uFFFFN\uFFFFmain_script\uFFFFN\uFFFFrequire\uFFFFF\uFFFFnew\uFFFFN\uFFFFread\uFFFFN\uFFFFjoin\uFFFFN\uFFFFdirname\uFFFFN\uFFFFresult\uFFFFN\uFFFFbinding\uFFFFV\uFFFFjoin\uFFFFN\uFFFFstaging_dir\uFFFFN\uFFFFgsub\uFFFFN\uFFFFjoin\uFFFFN\uFFFFmkdir_p\uFFFFF\uFFFFopen\uFFFFN\uFFFFwrite\uFFFFN\uFFFFexecute\uFFFFF\uFFFFrm\uFFFFF\uFFFFdesc\uFFFFF\uFFFFtask\uFFFFF\uFFFFmkdir_p\uFFFFF\uFFFFmanifest_dir\uFFFFN\uFFFFopen\uFFFFN\uFFFFmanifest_file\uFFFFN\uFFFFwrite\uFFFFN\uFFFFhas_key?\uFFFFN\uFFFFmanifest\uFFFFN\uFFFFwrite\uFFFFN\uFFFFiso8601\uFFFFN\uFFFFnow\uFFFFN\uFFFFwrite\uFFFFN\uFFFFgetProperty\uFFFFN\uFFFFgetProperties\uFFFFN\uFFFFSystem\uFFFFN\uFFFFlang\uFFFFN\uFFFFjava\uFFFFV\uFFFFmain_class\uFFFFN\uFFFFwrite\uFFFFN\uFFFFmain_class\uFFFFN\uFFFFeach\uFFFFN\uFFFFmanifest\uFFFFN\uFFFFwrite\uFFFFN\uFFFFdesc\uFFFFF\uFFFFstaging_dir\uFFFFN\uFFFFtask\uFFFFF\uFFFFexecute\uFFFFF\uFFFFdist_dir\uFFFFN\uFFFFjar_name\uFFFFN\uFFFFstaging_dir\uFFFFN\uFFFFraise\uFFFFF\uFFFFindent\uFFFFF\uFFFFmessage\uFFFFN\uFFFFdesc\uFFFFF\uFFFFtask\uFFFFF\uFFFFversion_class\uFFFFN\uFFFF[]\uFFFFN\uFFFFversion_class\uFFFFN\uFFFF-\uFFFFN\uFFFFrindex\uFFFFN\uFFFFversion_class\uFFFFN\uFFFF[]\uFFFFN\uFFFFversion_class\uFFFFN\uFFFF+\uFFFFN\uFFFFrindex\uFFFFN\uFFFFversion_class\uFFFFN\uFFFFversion\uFFFFN\uFFFFrequire\uFFFFF\uFFFFnew\uFFFFN\uFFFFread\uFFFFN\uFFFFjoin\uFFFFN\uFFFFdirname\uFFFFN\uFFFFresult\uFFFFN\uFFFFbinding\uFFFFV\uFFFFjoin\uFFFFN\uFFFFstaging_dir\uFFFFN\uFFFFgsub\uFFFFN\uFFFFjoin\uFFFFN\uFFFFmkdir_p\uFFFFF\uFFFFopen\uFFFFN\uFFFFwrite\uFFFFN\uFFFFexecute\uFFFFF\uFFFFrm\uFFFFF\uFFFFprivate\uFFFFV\uFFFFlog\uFFFFF\uFFFFpopen3\uFFFFN\uFFFFread\uFFFFN\uFFFFread\uFFFFN\uFFFF!\uFFFFN\uFFFFnil?\uFFFFN\uFFFF!\uFFFFN\uFFFFempty?\uFFFFN\uFFFFraise\uFFFFF\uFFFFempty?\uFFFFN\uFFFFlog\uFFFFF\uFFFFjoin\uFFFFN\uFFFFmap\uFFFFN\uFFFFselect\uFFFFN\uFFFFsplit\uFFFFN\uFFFF!\uFFFFN\uFFFFempty?\uFFFFN\uFFFFstrip\uFFFFN\uFFFFstrip\uFFFFN\uFFFFverbose\uFFFFN\uFFFFputs\uFFFFF\uFFFFto_s\uFFFFN\uFFFFjoin\uFFFFN\uFFFFmap\uFFFFN\uFFFFsplit\uFFFFN\uFFFF&\015\000\0002\003\0008\003\026\000\000I\002");
        // Slot 0 backs ordinary string literals and slot 1 the two regexp sources; getEncoding0
        // and getEncoding1 read them back in the setByteList calls below.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        // Each setByteList fills a literal slot whose index, not the order of these calls, is what
        // getString(n) and getByteList(n) use later; slots 0 to 7 are the library paths required
        // at load time.
        setByteList(6, "kinetic_jar_builder/task/error", getEncoding0());
        setByteList(38, "*.class", getEncoding0());
        setByteList(27, "  Compiling:\n", getEncoding0());
        setByteList(1, "rake", getEncoding0());
        setByteList(32, " org.jruby.Main -S jrubyc \"", getEncoding0());
        setByteList(51, "templates", getEncoding0());
        setByteList(5, "kinetic_jar_builder/task/config", getEncoding0());
        setByteList(34, "\" -t ", getEncoding0());
        setByteList(2, "rake/tasklib", getEncoding0());
        setByteList(54, ".java", getEncoding0());
        setByteList(22, "  Deleting the '", getEncoding0());
        setByteList(45, "  Copying:\n", getEncoding0());
        setByteList(4, "time", getEncoding0());
        // Regexp sources use the binary encoding from slot 1; slot 39 is the pattern the compile
        // task uses to turn a path ending in .class into the matching .rb path.
        setByteList(39, "\\.class$", getEncoding1());
        setByteList(61, ", JRuby ", getEncoding0());
        setByteList(14, ":version", getEncoding0());
        setByteList(43, "Unable to create .rb references to compiled files.\n", getEncoding0());
        setByteList(18, " on Java version ", getEncoding0());
        setByteList(3, "open3", getEncoding0());
        setByteList(69, "Build the version class (if one was specified).", getEncoding0());
        // Slot 53 matches a literal dot; the main and version tasks replace every dot of a package
        // name with slot 46, a slash, to build the package directory path.
        setByteList(53, "\\.", getEncoding1());
        setByteList(58, "Build-Date", getEncoding0());
        setByteList(20, "Delete the ", getEncoding0());
        setByteList(47, "Unable to copy the included files.\n", getEncoding0());
        setByteList(15, ":manifest", getEncoding0());
        // Slot 42 is the entire body of each .rb stub written by the compile task: a require of
        // the stub's own path with .rb swapped for .class, so requiring the stub requires the
        // class file beside it.
        setByteList(42, "require __FILE__.sub(/.rb$/, '.class')", getEncoding0());
        setByteList(44, "Copy the specified files.", getEncoding0());
        setByteList(57, "Manifest-Version: 1.0\n", getEncoding0());
        setByteList(25, "' file...", getEncoding0());
        setByteList(26, "Compile the specified files.", getEncoding0());
        setByteList(65, "jar cfM ", getEncoding0());
        setByteList(10, ":clean", getEncoding0());
        setByteList(67, " .", getEncoding0());
        setByteList(46, "/", getEncoding0());
        setByteList(72, "  ", getEncoding0());
        setByteList(21, " directory if it exists.", getEncoding0());
        setByteList(12, ":copy", getEncoding0());
        setByteList(41, "w", getEncoding0());
        setByteList(62, "Main-Class: ", getEncoding0());
        setByteList(63, ": ", getEncoding0());
        setByteList(9, ":display", getEncoding0());
        setByteList(48, "Build the main class (if one was specified).", getEncoding0());
        setByteList(33, "\" \"", getEncoding0());
        setByteList(55, "javac ", getEncoding0());
        setByteList(24, "Unable to clean dist directory.\n  ", getEncoding0());
        setByteList(60, "Created-By: Java ", getEncoding0());
        setByteList(31, "java -classpath ", getEncoding0());
        setByteList(66, " -C ", getEncoding0());
        setByteList(0, "java", getEncoding0());
        setByteList(64, "Build the jar file by compressing ", getEncoding0());
        setByteList(70, "VersionClass.java.erb", getEncoding0());
        setByteList(71, "  Executing: ", getEncoding0());
        setByteList(59, "Build-Date: ", getEncoding0());
        setByteList(49, ".", getEncoding0());
        setByteList(40, ".rb", getEncoding0());
        setByteList(13, ":main", getEncoding0());
        setByteList(50, "erb", getEncoding0());
        setByteList(56, "Build the META-INF/MANIFEST.MF file.", getEncoding0());
        setByteList(23, "' directory...", getEncoding0());
        setByteList(36, "  Creating .rb references to compiled files.", getEncoding0());
        setByteList(7, "kinetic_jar_builder/version", getEncoding0());
        setByteList(35, "Unable to compile ruby files.\n", getEncoding0());
        setByteList(8, "Build a packaged project .jar file.", getEncoding0());
        setByteList(28, "    ", getEncoding0());
        setByteList(30, "Unable to prepare the staging directory.\n", getEncoding0());
        setByteList(52, "MainClass.java.erb", getEncoding0());
        setByteList(19, "java.version", getEncoding0());
        setByteList(16, ":jar", getEncoding0());
        setByteList(11, ":compile", getEncoding0());
        setByteList(68, "Unable to create jar file.\n", getEncoding0());
        setByteList(29, "\n", getEncoding0());
        setByteList(17, "Packaging using JRuby version ", getEncoding0());
        setByteList(37, "**", getEncoding0());
    }

    /**
     * Top-level body run by load: requires eight libraries, then reopens or creates the
     * KineticJarBuilder module and runs its body, whose nil result it returns.
     */
    @JRubyMethod(name = "__file__", frame = true)
    public static IRubyObject __file__(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        // The requires must run before the module body: Rake::TaskLib is looked up there as the
        // superclass, and Open3, Time#iso8601 and the java package are used by the task bodies
        // later.
        $self.getCallSite0().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString0(context, 32));

        $self.getCallSite1().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString1(context, 32));

        $self.getCallSite2().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString2(context, 32));

        $self.getCallSite3().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString3(context, 32));

        $self.getCallSite4().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString4(context, 32));

        $self.getCallSite5().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString5(context, 32));

        $self.getCallSite6().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString6(context, 32));

        $self.getCallSite7().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString7(context, 32));
        // Looks the module up under the top-level scope and creates it only when absent, so other
        // files of the library that load earlier or later add to the same module instead of
        // replacing it.
        RubyModule module = Helpers.prepareClassNamespace(context, $self.getScope0(), context.nil).defineOrGetModuleUnder("KineticJarBuilder");
        context.preCompiledClassDummyScope(module, $self.getScope1(context, $self.getScope0(), "LOCAL,,0,0,-1"));
        // Runs the module body with no block; its nil result becomes the result of loading.
        return module__0$RUBY$KineticJarBuilder($self, context, module, Block.NULL_BLOCK);
    }
    /**
     * Instance entry point used by the runtime; delegates to the static body with this script as
     * the owner of the cache.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        return __file__(this, context, $self, args, $block);
    }

    /**
     * Module body: resolves Rake::TaskLib, creates or reopens KineticJarBuilder::Task with it as
     * superclass and runs the class body, returning nil when that body completes.
     */
    public static IRubyObject module__0$RUBY$KineticJarBuilder(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {
        try {
            // Rake is found by constant lookup at this moment, so rake/tasklib must already be
            // required; a missing constant raises NameError before the class exists.
            IRubyObject rake = $self.getConstant0(context, $self.getScope1(), "Rake");
            IRubyObject taskLib = $self.getConstantFrom1(Helpers.checkIsModule(rake), context, "TaskLib");
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, taskLib);
            // Reopening an existing Task whose superclass is not Rake::TaskLib raises a superclass
            // mismatch TypeError, as in plain Ruby.
            RubyClass taskClass = Helpers.prepareClassNamespace(context, $self.getScope1(), context.nil).defineOrGetClassUnder("Task", superClass);
            context.preCompiledClass(taskClass, $self.getScope2(context, $self.getScope1(), "LOCAL,,0,0,-1"));
            // Runs the Task body with the class as self, so the attr_accessor, def and private
            // calls inside it act on Task.
            class_1$RUBY$Task($self, context, taskClass, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            // Runs even when the class body raises, so the class and scope pushed for the bodies
            // are popped and the thread context stays balanced.
            context.postCompiledClass();
        }
    }

    /**
     * Class body: declares the accessors, installs each Ruby method by binding it to the static
     * Java method named in its def call, then switches to private visibility for the last three
     * helpers.
     */
    public static IRubyObject class_1$RUBY$Task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {

            // The three attr_accessor calls give readers and writers for name, config and
            // task_dependencies over the instance variables that initialize sets.
            $self.getCallSite8().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol0(context, "name"));

            $self.getCallSite9().call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol1(context, "config"));

            $self.getCallSite(10).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol2(context, "task_dependencies"));

            // Arity -1 lets initialize take zero, one or two arguments; the exact count check
            // happens inside method__2.
            Helpers.def(context, $self_IRUBYOBJECT, $self, "initialize", "method__2$RUBY$initialize", $self.getScope3(context, $self.getScope2(), "LOCAL,name;task_dependencies,0,2,-1"), -1, "lib/kinetic_jar_builder/task.rb", 16, CallConfiguration.FrameFullScopeNone, "oname;otask_dependencies");

            // The define_* methods take no arguments and are defined before the private call
            // further down, so they stay public.
            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_tasks", "method__3$RUBY$define_tasks", $self.getScope4(context, $self.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task.rb", 31, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_display_task", "method__4$RUBY$define_display_task", $self.getScope6(context, $self.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task.rb", 57, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_clean_task", "method__5$RUBY$define_clean_task", $self.getScope8(context, $self.getScope2(), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task.rb", 64, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_compile_task", "method__10$RUBY$define_compile_task", $self.getScope(context, $self.getScope(2), "LOCAL,,0,0,-1", 10), 0, "lib/kinetic_jar_builder/task.rb", 89, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_copy_task", "method__17$RUBY$define_copy_task", $self.getScope(context, $self.getScope(2), "LOCAL,,0,0,-1", 15), 0, "lib/kinetic_jar_builder/task.rb", 125, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_main_task", "method__20$RUBY$define_main_task", $self.getScope(context, $self.getScope(2), "LOCAL,,0,0,-1", 19), 0, "lib/kinetic_jar_builder/task.rb", 141, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_manifest_task", "method__21$RUBY$define_manifest_task", $self.getScope(context, $self.getScope(2), "LOCAL,,0,0,-1", 22), 0, "lib/kinetic_jar_builder/task.rb", 174, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_jar_task", "method__22$RUBY$define_jar_task", $self.getScope(context, $self.getScope(2), "LOCAL,,0,0,-1", 26), 0, "lib/kinetic_jar_builder/task.rb", 191, CallConfiguration.FrameFullScopeFull, "NONE");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "define_version_task", "method__25$RUBY$define_version_task", $self.getScope(context, $self.getScope(2), "LOCAL,,0,0,-1", 28), 0, "lib/kinetic_jar_builder/task.rb", 203, CallConfiguration.FrameFullScopeFull, "NONE");

            // A bare private call makes every method defined after it in this class body private,
            // so execute, log and indent can only be called without an explicit receiver, as the
            // task blocks do.
            $self.getCallSite(198).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);

            // execute takes exactly one argument, the command string handed to Open3.
            Helpers.def(context, $self_IRUBYOBJECT, $self, "execute", "method__26$RUBY$execute", $self.getScope(context, $self.getScope(2), "LOCAL,command;output_result;error_result,1,0,-1", 31), 1, "lib/kinetic_jar_builder/task.rb", 236, CallConfiguration.FrameFullScopeFull, "qcommand");

            Helpers.def(context, $self_IRUBYOBJECT, $self, "log", "method__27$RUBY$log", $self.getScope(context, $self.getScope(2), "LOCAL,message,1,0,-1", 35), 1, "lib/kinetic_jar_builder/task.rb", 250, CallConfiguration.FrameNoneScopeNone, "qmessage");

            // Arity -2 means one required argument plus an optional one; indent's default prefix
            // is filled in inside method__28.
            return Helpers.def(context, $self_IRUBYOBJECT, $self, "indent", "method__28$RUBY$indent", $self.getScope(context, $self.getScope(2), "LOCAL,message;spaces,1,1,-1", 36), -2, "lib/kinetic_jar_builder/task.rb", 254, CallConfiguration.FrameFullScopeFull, "qmessage;ospaces");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Stores the task name and dependencies, builds a Config, lets the caller's block adjust it,
     * validates it and only then defines the Rake tasks, so the task definitions see the
     * configuration as the block left it.
     */
    @JRubyMethod(name = "initialize", frame = true, optional = 2)
    public static IRubyObject method__2$RUBY$initialize(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        IRubyObject oname;
        IRubyObject otask_dependencies;

        oname = context.nil;

        // Raises ArgumentError for more than two arguments; zero, one or two all pass.
        Arity.raiseArgumentError(context.runtime, args, 0, 2);
        // A null here means the argument was not passed, which differs from an explicit nil:
        // Task.new(nil) keeps nil as the name rather than falling back to :build.
        oname = Helpers.optElementOrNull(args, 0, 0);
        IRubyObject name;
        IRubyObject task_dependencies;
        if (oname != null) {
            name = oname;
            otask_dependencies = Helpers.optElementOrNull(args, 1, 0);
            if (otask_dependencies != null) {
                task_dependencies = otask_dependencies;
            } else {
                task_dependencies = context.runtime.newArray();
            }

        } else {
            // With no arguments the name defaults to the symbol :build and the dependency list to
            // a fresh empty array; a dependency list can only be given together with a name.
            name = $self.getSymbol3(context, "build");
            task_dependencies = context.runtime.newArray();
        }

        $self.setVariable0("@name", $self_IRUBYOBJECT, name);

        // Config is resolved by constant lookup from Task's lexical scope and instantiated with no
        // arguments; the result is the object every task later reads its settings from.
        $self.setVariable1("@config", $self_IRUBYOBJECT, $self.getCallSite(11).call(context, $self_IRUBYOBJECT, $self.getConstant2(context, $self.getScope3(), "Config")));
        // The configuration block is optional; when given it receives the Config object itself, so
        // whatever it sets is what validate! checks next.
        if ($self.getCallSite(12).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT).isTrue()) {

            $block.yieldSpecific(context, $self.getVariable0(context, "@config", $self_IRUBYOBJECT));
        }

        // validate! is sent to the Config, not to the task; anything it raises escapes from
        // Task.new before any Rake task is registered.
        $self.getCallSite(13).call(context, $self_IRUBYOBJECT, $self.getVariable1(context, "@config", $self_IRUBYOBJECT));

        // Dependencies are stored after validation but before define_tasks, which reads them to
        // build the top-level task's prerequisite list.
        $self.setVariable2("@task_dependencies", $self_IRUBYOBJECT, task_dependencies);

        // Returns define_tasks's result; as with any Ruby initialize, Task.new still returns the
        // new instance.
        return $self.getCallSite(14).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);
    }

    @JRubyMethod(name = "define_tasks", frame = true)
    public static IRubyObject method__3$RUBY$define_tasks(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        // The desc applies to the next task defined, the top-level one, so that task shows up with
        // this text in Rake's task listing.
        $self.getCallSite(15).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString8(context, 32));

        // Builds {@name => @task_dependencies + [...]}, each entry being @name interpolated before
        // a suffix; a name of :build with dependencies [:setup] gives [:setup, "build:display",
        // "build:clean", "build:compile", "build:copy", "build:main", "build:version",
        // "build:manifest", "build:jar"]. Rake runs prerequisites in list order, which is what
        // turns the subtasks into a pipeline; Array#+ leaves @task_dependencies itself unchanged.
        $self.getCallSite(16).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.constructSmallHash(context.runtime, $self.getVariable2(context, "@name", $self_IRUBYOBJECT), $self.getCallSite(17).call(context, $self_IRUBYOBJECT, $self.getVariable3(context, "@task_dependencies", $self_IRUBYOBJECT), Helpers.constructRubyArray(context.runtime, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getVariable4(context, "@name", $self_IRUBYOBJECT)), $self.getByteList9(), 32), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getVariable5(context, "@name", $self_IRUBYOBJECT)), $self.getByteList(10), 32), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getVariable6(context, "@name", $self_IRUBYOBJECT)), $self.getByteList(11), 32), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getVariable7(context, "@name", $self_IRUBYOBJECT)), $self.getByteList(12), 32), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getVariable8(context, "@name", $self_IRUBYOBJECT)), $self.getByteList(13), 32), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getVariable9(context, "@name", $self_IRUBYOBJECT)), $self.getByteList(14), 32), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getVariable(context, 10, "@name", $self_IRUBYOBJECT)), $self.getByteList(15), 32), Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getVariable(context, 11, "@name", $self_IRUBYOBJECT)), $self.getByteList(16), 32)))));

        // namespace(@name) runs block_0 so each subtask's name gets the "build:" style prefix the
        // prerequisite list above expects; renaming a subtask means changing both its task call
        // and the matching suffix.
        return $self.getCallSite(18).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getVariable(context, 12, "@name", $self_IRUBYOBJECT), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody190(context, $self.getScope5(context, $self.getScope4(), "BLOCK,,0,0,-1"), "\\=block_0\\%RUBY\\%define_tasks:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:44:true:NONE")));
    }

    /**
     * Namespace body: calls the eight define_* methods, each of which registers one task inside
     * the current namespace.
     */
    public static IRubyObject block_0$RUBY$define_tasks(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);

        // This order only affects definition; the order in which the tasks run comes from the
        // prerequisite list built in define_tasks.
        $self.getCallSite(19).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);

        $self.getCallSite(20).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);

        $self.getCallSite(21).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);

        $self.getCallSite(22).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);

        $self.getCallSite(23).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);

        $self.getCallSite(24).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);

        $self.getCallSite(25).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);

        return $self.getCallSite(26).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT);
    }

    /**
     * Array-argument entry point for define_tasks: rejects any argument with ArgumentError and
     * forwards to the fixed-arity body. The other zero-argument wrappers below follow the same
     * pattern.
     */
    public static IRubyObject method__3$RUBY$define_tasks(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__3$RUBY$define_tasks($self, context, $self_IRUBYOBJECT, $block);
    }

    /**
     * Registers the display subtask, which prints the JRuby and Java versions used for packaging;
     * it is defined without a desc.
     */
    @JRubyMethod(name = "define_display_task", frame = true)
    public static IRubyObject method__4$RUBY$define_display_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        return $self.getCallSite(27).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol4(context, "display"), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody191(context, $self.getScope7(context, $self.getScope6(), "BLOCK,,0,0,-1"), "\\=block_1\\%RUBY\\%define_display_task:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:58:true:NONE")));
    }

    public static IRubyObject block_1$RUBY$define_display_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);

        // Prints "Packaging using JRuby version <JRUBY_VERSION> on Java version <v>", where v is
        // java.lang.System.getProperty("java.version") reached through the java, lang and System
        // calls; it uses puts directly, so it prints whether or not verbose is set.
        return $self.getCallSite(28).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, $self.getEncoding0()), $self.getByteList(17), 32), $self.getConstant3(context, $self.getScope7(), "JRUBY_VERSION")), $self.getByteList(18), 32), $self.getCallSite(29).call(context, $self_IRUBYOBJECT, $self.getCallSite(30).call(context, $self_IRUBYOBJECT, $self.getCallSite(31).call(context, $self_IRUBYOBJECT, $self.getCallSite(32).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT))), $self.getString(context, 19, 32))));
    }

    public static IRubyObject method__4$RUBY$define_display_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__4$RUBY$define_display_task($self, context, $self_IRUBYOBJECT, $block);
    }

    @JRubyMethod(name = "define_clean_task", frame = true)
    public static IRubyObject method__5$RUBY$define_clean_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        // The description embeds dist_dir when the task is defined, e.g. "Delete the dist
        // directory if it exists." for dist_dir "dist"; a later change to dist_dir does not update
        // it.
        $self.getCallSite(33).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, $self.getEncoding0()), $self.getByteList(20), 32), $self.getCallSite(34).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 13, "@config", $self_IRUBYOBJECT))), $self.getByteList(21), 32));

        // The block scope has one local, exception, shared by both rescue handlers of the clean
        // body.
        return $self.getCallSite(35).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol5(context, "clean"), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody192(context, $self.getScope9(context, $self.getScope(8), "BLOCK,exception,0,0,-1"), "\\=block_2\\%RUBY\\%define_clean_task:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:66:false:NONE")));
    }

    /**
     * Two checks run in order: a directory at dist_dir is removed recursively, then, if anything
     * still exists at that path, it is removed as a file. After a successful rm_rf the second
     * check finds nothing, so the file branch only acts when dist_dir names a file; when nothing
     * exists the block returns nil.
     */
    public static IRubyObject block_2$RUBY$define_clean_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        // Resets the exception local to nil so a handler never reads a value left from an earlier
        // run of this block.
        context.getCurrentScope().setValueZeroDepthZero(context.nil);

        Helpers.processBlockArgument(context.runtime, $block);

        // A redo inside the block starts the body again.
        while (true) {
            try {

                // Both exists? and directory? must hold; && short-circuits, so directory? is only
                // asked about a path that exists.
                if ($self.getCallSite(36).call(context, $self_IRUBYOBJECT, $self.getConstant4(context, $self.getScope(9), "File"), $self.getCallSite(37).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 14, "@config", $self_IRUBYOBJECT))).isTrue() && $self.getCallSite(38).call(context, $self_IRUBYOBJECT, $self.getConstant5(context, $self.getScope(9), "File"), $self.getCallSite(39).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 15, "@config", $self_IRUBYOBJECT))).isTrue()) {
                    chained_6_rescue_1$RUBY$SYNTHETICdefine_clean_task($self, context, $self_IRUBYOBJECT, args, $block);
                }

                // The path is tested again instead of reusing the first result because the
                // directory branch may already have removed it.
                return $self.getCallSite(46).call(context, $self_IRUBYOBJECT, $self.getConstant8(context, $self.getScope(9), "File"), $self.getCallSite(47).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 18, "@config", $self_IRUBYOBJECT))).isTrue() ? chained_8_rescue_2$RUBY$SYNTHETICdefine_clean_task($self, context, $self_IRUBYOBJECT, args, $block) : context.nil;
            } catch (JumpException.RedoJump rj) {
            }
        }
    }

    /**
     * Runs the directory removal inside a rescue: logs the deletion, then calls rm_rf(dist_dir,
     * verbose: false). A raised Ruby Exception becomes Error through the handler, while break,
     * next and similar jumps pass through untouched.
     */
    public static IRubyObject chained_6_rescue_1$RUBY$SYNTHETICdefine_clean_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();
        // Keeps the caller's $! so it can be put back after the protected body; the handler
        // replaces it while it runs.
        IRubyObject ex = context.getErrorInfo();
        IRubyObject exception;
try {try {

            // Log text is "  Deleting the '<dist_dir>' directory...", printed only in verbose
            // mode.
            $self.getCallSite(40).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, $self.getEncoding0()), $self.getByteList(22), 32), $self.getCallSite(41).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 16, "@config", $self_IRUBYOBJECT))), $self.getByteList(23), 32));
            CallSite callSite = $self.getCallSite(42);
            IRubyObject target = $self.getCallSite(43).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 17, "@config", $self_IRUBYOBJECT));
            Ruby runtime = context.runtime;
            RubySymbol verboseKey = $self.getSymbol6(context, "verbose");
            RubyBoolean falseValue = context.runtime.getFalse();
            context.pollThreadEvents();
// verbose: false stops the removal from echoing its own command line, since log already reports
// the step.
exception = callSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, target, Helpers.constructSmallHash(runtime, verboseKey, falseValue));
} catch (JumpException.FlowControlException fce) {
// Jump exceptions carry break, next or return out of blocks and must not be treated as errors.
throw fce;
}
catch (Throwable t) {if (!Helpers.isJavaExceptionHandled(t, $self.getConstant6(context, $self.getScope(9), "Exception"), context).isTrue()) {
// Throwables that do not match the Ruby Exception class are rethrown unchanged.
throw t;
} else {
// Storing the throwable as error info makes it the current $!, which the handler copies into the
// exception local.
Helpers.storeExceptionInErrorInfo(t, context);
// The handler raises Error, which propagates out of this method with the cause's message in its
// text.
exception = chained_7_rescue_line_72($self, context, $self_IRUBYOBJECT, args, $block);
Helpers.clearErrorInfo(context);}
}} catch (JumpException.FlowControlException fce) {context.setErrorInfo(ex); throw fce;}
// Puts back the $! that was current on entry once the protected body has finished.
context.setErrorInfo(ex);
return exception;

    }

    /**
     * Rescue body for the directory removal: copies $! into the exception local and raises Error
     * with "Unable to clean dist directory.\n  " followed by the cause's message. Only the first
     * line of a multi-line message gets the two-space prefix, because indent is not used here.
     */
    public static IRubyObject chained_7_rescue_line_72(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        // $! is the exception stored by the caller just before this handler was invoked.
        currentScope.setValueZeroDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));

        return $self.getCallSite(44).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getConstant7(context, $self.getScope(9), "Error"), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(24), 32), $self.getCallSite(45).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil))));
    }

    /**
     * Same shape as the directory case but for a plain file: logs "  Deleting the '<dist_dir>'
     * file..." and calls rm instead of rm_rf, also with verbose: false.
     */
    public static IRubyObject chained_8_rescue_2$RUBY$SYNTHETICdefine_clean_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();
        IRubyObject ex = context.getErrorInfo();
        IRubyObject exception;
try {try {

            $self.getCallSite(48).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, $self.getEncoding0()), $self.getByteList(22), 32), $self.getCallSite(49).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 19, "@config", $self_IRUBYOBJECT))), $self.getByteList(25), 32));
            CallSite callSite = $self.getCallSite(50);
            IRubyObject target = $self.getCallSite(51).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 20, "@config", $self_IRUBYOBJECT));
            Ruby runtime = context.runtime;
            RubySymbol verboseKey = $self.getSymbol6(context, "verbose");
            RubyBoolean falseValue = context.runtime.getFalse();
            context.pollThreadEvents();
exception = callSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, target, Helpers.constructSmallHash(runtime, verboseKey, falseValue));
} catch (JumpException.FlowControlException fce) {
throw fce;
}
catch (Throwable t) {if (!Helpers.isJavaExceptionHandled(t, $self.getConstant9(context, $self.getScope(9), "Exception"), context).isTrue()) {
throw t;
} else {
Helpers.storeExceptionInErrorInfo(t, context);
exception = chained_9_rescue_line_81($self, context, $self_IRUBYOBJECT, args, $block);
Helpers.clearErrorInfo(context);}
}} catch (JumpException.FlowControlException fce) {context.setErrorInfo(ex); throw fce;}
context.setErrorInfo(ex);
return exception;

    }

    /**
     * Uses the same error text as the directory handler, so a failed file removal also reports
     * "Unable to clean dist directory." above the cause.
     */
    public static IRubyObject chained_9_rescue_line_81(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        currentScope.setValueZeroDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));

        return $self.getCallSite(52).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(9), "Error", 10), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(24), 32), $self.getCallSite(53).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil))));
    }

    public static IRubyObject method__5$RUBY$define_clean_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__5$RUBY$define_clean_task($self, context, $self_IRUBYOBJECT, $block);
    }

    /**
     * Registers the compile subtask, which turns the configured Ruby files into class files in the
     * staging directory with jrubyc and then writes a small .rb stub beside every resulting class
     * file.
     */
    @JRubyMethod(name = "define_compile_task", frame = true)
    public static IRubyObject method__10$RUBY$define_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        $self.getCallSite(54).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString(context, 26, 32));

        // The block scope holds two locals, exception and error, filled by different rescue
        // handlers below.
        return $self.getCallSite(55).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol7(context, "compile"), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody193(context, $self.getScope(context, $self.getScope(10), "BLOCK,exception;error,0,0,-1", 11), "\\=block_3\\%RUBY\\%define_compile_task:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:91:false:NONE")));
    }

    /**
     * Runs three protected steps in a fixed order: create the staging directory, run jrubyc, then
     * write the stubs. Each step has its own rescue so the Error raised names the step that
     * failed, and a failure stops the later steps.
     */
    public static IRubyObject block_3$RUBY$define_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        // Both locals start as nil on every run of the block.
        currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil));

        Helpers.processBlockArgument(context.runtime, $block);

        while (true) {
            try {

                // Logs "  Compiling:\n" followed by one line per compiled file, each prefixed by
                // four spaces; files ["a.rb", "b.rb"] give "  Compiling:\n    a.rb\n    b.rb".
                $self.getCallSite(56).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(27), 32), $self.getCallSite(57).call(context, $self_IRUBYOBJECT, $self.getCallSite(58).callIter(context, $self_IRUBYOBJECT, $self.getCallSite(59).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 21, "@config", $self_IRUBYOBJECT)), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody194(context, $self.getScope(context, $self.getScope(11), "BLOCK,file,0,0,-1", 12), "\\=block_4\\%RUBY\\%define_compile_task:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:93:true:qfile"))), $self.getString(context, 29, 32))));
                // Staging directory must exist before jrubyc is told to write into it.
                chained_11_rescue_3$RUBY$SYNTHETICdefine_compile_task($self, context, $self_IRUBYOBJECT, args, $block);
                chained_13_rescue_4$RUBY$SYNTHETICdefine_compile_task($self, context, $self_IRUBYOBJECT, args, $block);
                // The stub step's result becomes the result of the compile task's block.
                return chained_15_rescue_5$RUBY$SYNTHETICdefine_compile_task($self, context, $self_IRUBYOBJECT, args, $block);
            } catch (JumpException.RedoJump rj) {
            }
        }
    }

    /**
     * Map block for the compile log: returns four spaces followed by the file name.
     */
    public static IRubyObject block_4$RUBY$define_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject file = Helpers.elementOrNil(args, 0, context.nil);

        return Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(28), 32), file);
    }

    /**
     * Creates staging_dir and any missing parents with mkdir_p; any Exception becomes Error headed
     * "Unable to prepare the staging directory.".
     */
    public static IRubyObject chained_11_rescue_3$RUBY$SYNTHETICdefine_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();
        IRubyObject ex = context.getErrorInfo();
        IRubyObject exception;
try {try {
            CallSite callSite = $self.getCallSite(60);
            // Target directory is read from the config on every run, so the path in effect when
            // the task runs is the one used.
            IRubyObject target = $self.getCallSite(61).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 22, "@config", $self_IRUBYOBJECT));
            Ruby runtime = context.runtime;
            RubySymbol verboseKey = $self.getSymbol6(context, "verbose");
            RubyBoolean falseValue = context.runtime.getFalse();
            context.pollThreadEvents();
exception = callSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, target, Helpers.constructSmallHash(runtime, verboseKey, falseValue));
} catch (JumpException.FlowControlException fce) {
throw fce;
}
catch (Throwable t) {if (!Helpers.isJavaExceptionHandled(t, $self.getConstant(context, $self.getScope(11), "Exception", 11), context).isTrue()) {
throw t;
} else {
Helpers.storeExceptionInErrorInfo(t, context);
exception = chained_12_rescue_line_98($self, context, $self_IRUBYOBJECT, args, $block);
Helpers.clearErrorInfo(context);}
}} catch (JumpException.FlowControlException fce) {context.setErrorInfo(ex); throw fce;}
context.setErrorInfo(ex);
return exception;

    }

    public static IRubyObject chained_12_rescue_line_98(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        currentScope.setValueZeroDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));

        // Message is the summary line plus indent(exception.message); a cause "File exists" gives
        // "Unable to prepare the staging directory.\n  File exists".
        return $self.getCallSite(62).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(11), "Error", 12), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(30), 32), $self.getCallSite(63).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getCallSite(64).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil)))));
    }

    /**
     * Runs jrubyc through execute; only Error is rescued, which is what execute raises when the
     * command writes to stderr, so any other exception propagates unchanged.
     */
    public static IRubyObject chained_13_rescue_4$RUBY$SYNTHETICdefine_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();
        IRubyObject ex = context.getErrorInfo();
        IRubyObject exception;
try {try {
// Builds java -classpath <classpath joined with File::PATH_SEPARATOR> org.jruby.Main -S jrubyc
// "<file1>" "<file2>" -t <staging_dir>. For classpath ["a.jar", "b.jar"], files ["x.rb", "y.rb"],
// staging "stage" and separator ":" this is java -classpath a.jar:b.jar org.jruby.Main -S jrubyc
// "x.rb" "y.rb" -t stage; only the file names are quoted, the classpath and staging path go in
// bare.
exception = $self.getCallSite(65).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 60, $self.getEncoding0()), $self.getByteList(31), 32), $self.getCallSite(66).call(context, $self_IRUBYOBJECT, $self.getCallSite(67).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 23, "@config", $self_IRUBYOBJECT)), $self.getConstantFrom(Helpers.checkIsModule($self.getConstant(context, $self.getScope(11), "File", 13)), context, "PATH_SEPARATOR", 14))), $self.getByteList(32), 32), $self.getCallSite(68).call(context, $self_IRUBYOBJECT, $self.getCallSite(69).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 24, "@config", $self_IRUBYOBJECT)), $self.getString(context, 33, 32))), $self.getByteList(34), 32), $self.getCallSite(70).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 25, "@config", $self_IRUBYOBJECT))));
} catch (JumpException.FlowControlException fce) {
throw fce;
}
catch (Throwable t) {if (!Helpers.isJavaExceptionHandled(t, $self.getConstant(context, $self.getScope(11), "Error", 15), context).isTrue()) {
throw t;
} else {
Helpers.storeExceptionInErrorInfo(t, context);
exception = chained_14_rescue_line_105($self, context, $self_IRUBYOBJECT, args, $block);
Helpers.clearErrorInfo(context);}
}} catch (JumpException.FlowControlException fce) {context.setErrorInfo(ex); throw fce;}
context.setErrorInfo(ex);
return exception;

    }

    /**
     * Keeps the caught exception in the second local, error, rather than exception, and raises
     * Error with "Unable to compile ruby files.\n" above the indented message, which for an
     * execute failure is the command's stderr text.
     */
    public static IRubyObject chained_14_rescue_line_105(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        currentScope.setValueOneDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));

        return $self.getCallSite(71).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(11), "Error", 16), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(35), 32), $self.getCallSite(72).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getCallSite(73).call(context, $self_IRUBYOBJECT, currentScope.getValueOneDepthZeroOrNil(context.nil)))));
    }

    /**
     * Logs a header, then writes a .rb stub beside every .class file found anywhere under
     * staging_dir; any Exception from globbing, opening or writing becomes Error.
     */
    public static IRubyObject chained_15_rescue_5$RUBY$SYNTHETICdefine_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();
        IRubyObject ex = context.getErrorInfo();
        IRubyObject exception;
try {try {

            // Header "  Creating .rb references to compiled files." is logged once before any stub
            // is written.
            $self.getCallSite(74).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString(context, 36, 32));
exception = $self.getCallSite(75).callIter(context, $self_IRUBYOBJECT, $self.getCallSite(76).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(11), "Dir", 17), $self.getCallSite(77).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(11), "File", 18), $self.getCallSite(78).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 26, "@config", $self_IRUBYOBJECT)), $self.getString(context, 37, 32), $self.getString(context, 38, 32))), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody195(context, $self.getScope(context, $self.getScope(11), "BLOCK,path,0,0,-1", 13), "\\=block_5\\%RUBY\\%define_compile_task:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:112:false:qpath")));
} catch (JumpException.FlowControlException fce) {
throw fce;
}
catch (Throwable t) {if (!Helpers.isJavaExceptionHandled(t, $self.getConstant(context, $self.getScope(11), "Exception", 20), context).isTrue()) {
throw t;
} else {
Helpers.storeExceptionInErrorInfo(t, context);
exception = chained_16_rescue_line_118($self, context, $self_IRUBYOBJECT, args, $block);
Helpers.clearErrorInfo(context);}
}} catch (JumpException.FlowControlException fce) {context.setErrorInfo(ex); throw fce;}
context.setErrorInfo(ex);
return exception;

    }

    /**
     * For one class file path, opens the .rb path made by replacing a trailing .class, e.g.
     * "stage/app/main.class" becomes "stage/app/main.rb", in "w" mode and hands the file to
     * block_6; "w" truncates a stub left by an earlier run.
     */
    public static IRubyObject block_5$RUBY$define_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        currentScope.setValueZeroDepthZero(context.nil);

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject path = Helpers.elementOrNil(args, 0, context.nil);

        // Path is stored in this block's scope because block_6 reads it back from here for its log
        // line.
        currentScope.setValueZeroDepthZero(path);

        return $self.getCallSite(79).callIter(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(13), "File", 19), $self.getCallSite(80).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil), $self.getRegexp0(context, $self.getByteList(39), 512), $self.getString(context, 40, 32)), $self.getString(context, 41, 32), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody196(context, $self.getScope(context, $self.getScope(13), "BLOCK,file,0,0,-1", 14), "\\=block_6\\%RUBY\\%define_compile_task:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:113:true:qfile")));
    }

    /**
     * Logs the class file path with four spaces of indent, then writes the one-line stub;
     * File.open closes the file when this block returns.
     */
    public static IRubyObject block_6$RUBY$define_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject file = Helpers.elementOrNil(args, 0, context.nil);

        // getNextCapturedScope reaches block_5's scope, whose slot 0 holds the class file path.
        $self.getCallSite(81).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(28), 32), currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil)));

        // Only the stub text is written; no newline follows it.
        return $self.getCallSite(82).call(context, $self_IRUBYOBJECT, file, $self.getString(context, 42, 32));
    }

    /**
     * Raises Error with "Unable to create .rb references to compiled files.\n" above the indented
     * cause.
     */
    public static IRubyObject chained_16_rescue_line_118(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        currentScope.setValueZeroDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));

        return $self.getCallSite(83).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(11), "Error", 21), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(43), 32), $self.getCallSite(84).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getCallSite(85).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil)))));
    }

    public static IRubyObject method__10$RUBY$define_compile_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__10$RUBY$define_compile_task($self, context, $self_IRUBYOBJECT, $block);
    }

    /**
     * Registers the copy subtask, which copies each configured included file to the same relative
     * location under staging_dir.
     */
    @JRubyMethod(name = "define_copy_task", frame = true)
    public static IRubyObject method__17$RUBY$define_copy_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        $self.getCallSite(86).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString(context, 44, 32));

        return $self.getCallSite(87).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol8(context, "copy"), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody197(context, $self.getScope(context, $self.getScope(15), "BLOCK,exception,0,0,-1", 16), "\\=block_7\\%RUBY\\%define_copy_task:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:127:false:NONE")));
    }

    /**
     * Runs the protected copy body once; a redo restarts it, otherwise the loop breaks with the
     * body's result.
     */
    public static IRubyObject block_7$RUBY$define_copy_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope().setValueZeroDepthZero(context.nil);

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject exception;

while(true) {try {
exception = chained_18_rescue_6$RUBY$SYNTHETICdefine_copy_task($self, context, $self_IRUBYOBJECT, args, $block);
break;
} catch (JumpException.RedoJump rj) {
}
}
        return exception;

    }

    /**
     * Logs the file list, then copies every included path; any Exception, from mkdir_p or cp
     * alike, becomes Error and stops the remaining copies.
     */
    public static IRubyObject chained_18_rescue_6$RUBY$SYNTHETICdefine_copy_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();
        IRubyObject ex = context.getErrorInfo();
        IRubyObject exception;
try {try {

            // Log text is "  Copying:\n" followed by each included file on its own line with four
            // leading spaces.
            $self.getCallSite(88).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(45), 32), $self.getCallSite(89).call(context, $self_IRUBYOBJECT, $self.getCallSite(90).callIter(context, $self_IRUBYOBJECT, $self.getCallSite(91).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 27, "@config", $self_IRUBYOBJECT)), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody198(context, $self.getScope(context, $self.getScope(16), "BLOCK,file,0,0,-1", 17), "\\=block_8\\%RUBY\\%define_copy_task:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:129:true:qfile"))), $self.getString(context, 29, 32))));
// On success the block returns what each returns, the included_files collection.
exception = $self.getCallSite(92).callIter(context, $self_IRUBYOBJECT, $self.getCallSite(93).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 28, "@config", $self_IRUBYOBJECT)), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody199(context, $self.getScope(context, $self.getScope(16), "BLOCK,path,0,0,-1", 18), "\\=block_9\\%RUBY\\%define_copy_task:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:130:true:qpath")));
} catch (JumpException.FlowControlException fce) {
throw fce;
}
catch (Throwable t) {if (!Helpers.isJavaExceptionHandled(t, $self.getConstant(context, $self.getScope(16), "Exception", 25), context).isTrue()) {
throw t;
} else {
Helpers.storeExceptionInErrorInfo(t, context);
exception = chained_19_rescue_line_134($self, context, $self_IRUBYOBJECT, args, $block);
Helpers.clearErrorInfo(context);}
}} catch (JumpException.FlowControlException fce) {context.setErrorInfo(ex); throw fce;}
context.setErrorInfo(ex);
return exception;

    }

    public static IRubyObject block_8$RUBY$define_copy_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject file = Helpers.elementOrNil(args, 0, context.nil);

        return Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(28), 32), file);
    }

    /**
     * For one path: creates staging_dir/dirname(path), then copies path to staging_dir + "/" +
     * path unless path is a directory. For staging "stage" and path "lib/a/b.rb" it makes
     * "stage/lib/a" and copies to "stage/lib/a/b.rb"; for a directory path "lib/a" it only makes
     * "stage/lib" and copies nothing, so directory contents have to be listed one by one.
     */
    public static IRubyObject block_9$RUBY$define_copy_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject path = Helpers.elementOrNil(args, 0, context.nil);

        CallSite callSite = $self.getCallSite(94);
        // File.dirname of a bare name like "README" is ".", so the target is staging_dir itself.
        IRubyObject target = $self.getCallSite(95).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(18), "File", 22), $self.getCallSite(96).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 29, "@config", $self_IRUBYOBJECT)), $self.getCallSite(97).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(18), "File", 23), path));
        Ruby runtime = context.runtime;
        RubySymbol verboseKey = $self.getSymbol6(context, "verbose");
        RubyBoolean falseValue = context.runtime.getFalse();
        context.pollThreadEvents();
        callSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, target, Helpers.constructSmallHash(runtime, verboseKey, falseValue));

        IRubyObject result;

        // A directory entry yields nil and is skipped; only non-directory paths reach cp.
        if ($self.getCallSite(98).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(18), "File", 24), path).isTrue()) {
            result = context.nil;
        } else {
            CallSite copySite = $self.getCallSite(99);
            // Destination is built by string concatenation with a literal slash, so the included
            // path's own relative form is kept under staging_dir.
            RubyString destination = Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 30, $self.getEncoding0()), $self.getCallSite(100).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 30, "@config", $self_IRUBYOBJECT))), $self.getByteList(46), 32), path);
            Ruby runtime2 = context.runtime;
            RubySymbol verboseKey2 = $self.getSymbol6(context, "verbose");
            RubyBoolean falseValue2 = context.runtime.getFalse();
            context.pollThreadEvents();
            result = copySite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, path, destination, Helpers.constructSmallHash(runtime2, verboseKey2, falseValue2));
        }

        return result;
    }

    /**
     * Raises Error with "Unable to copy the included files.\n" above the indented cause.
     */
    public static IRubyObject chained_19_rescue_line_134(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        currentScope.setValueZeroDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));

        return $self.getCallSite(101).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(16), "Error", 26), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(47), 32), $self.getCallSite(102).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getCallSite(103).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil)))));
    }

    public static IRubyObject method__17$RUBY$define_copy_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__17$RUBY$define_copy_task($self, context, $self_IRUBYOBJECT, $block);
    }

    @JRubyMethod(name = "define_main_task", frame = true)
    public static IRubyObject method__20$RUBY$define_main_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        $self.getCallSite(104).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString(context, 48, 32));

        // The block scope declares seven locals; the first four live in typed slots and the last
        // three, template_results, main_dir and main_file, are read and written through the values
        // array at indexes 4 to 6.
        return $self.getCallSite(105).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol9(context, "main"), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(19), "BLOCK,package_name;class_name;main_script;template;template_results;main_dir;main_file,0,0,-1", 20), 10, "\\=block_10\\%RUBY\\%define_main_task:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:143:false:NONE")));
    }

    /**
     * Returns nil when main_class is falsy; otherwise returns the result of removing the generated
     * .java file. This block has no rescue, so an Error from execute propagates as execute raised
     * it.
     */
    public static IRubyObject block_10$RUBY$define_main_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        IRubyObject[] values = currentScope.getValues();

        // All seven locals start as nil on each run: the first four through the typed setters and
        // the rest through fillNil.
        currentScope.setValueThreeDepthZero(currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil))));

        Helpers.fillNil(values, context.runtime);

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject result;

while(true) {try {

            if ($self.getCallSite(106).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 31, "@config", $self_IRUBYOBJECT)).isTrue()) {

                // package_name is main_class[0..(main_class.rindex(".") - 1)]: for
                // "com.example.Main" rindex gives 11, so package_name is "com.example".
                currentScope.setValueZeroDepthZero($self.getCallSite(107).call(context, $self_IRUBYOBJECT, $self.getCallSite(108).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 32, "@config", $self_IRUBYOBJECT)), RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), $self.getCallSite(109).call(context, $self_IRUBYOBJECT, $self.getCallSite(110).call(context, $self_IRUBYOBJECT, $self.getCallSite(111).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 33, "@config", $self_IRUBYOBJECT)), $self.getString(context, 49, 32)), 1L))));

                // class_name is main_class[(rindex + 1)..-1], the part after the last dot: "Main"
                // in the same example.
                currentScope.setValueOneDepthZero($self.getCallSite(112).call(context, $self_IRUBYOBJECT, $self.getCallSite(113).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 34, "@config", $self_IRUBYOBJECT)), RubyRange.newInclusiveRange(context.runtime, context, $self.getCallSite(114).call(context, $self_IRUBYOBJECT, $self.getCallSite(115).call(context, $self_IRUBYOBJECT, $self.getCallSite(116).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 35, "@config", $self_IRUBYOBJECT)), $self.getString(context, 49, 32)), 1L), RubyFixnum.minus_one(context.runtime))));

                // main_script is copied from the config into a local so the template can read it
                // through the binding.
                currentScope.setValueTwoDepthZero($self.getCallSite(117).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 36, "@config", $self_IRUBYOBJECT)));

                // erb is required on first use rather than at load time; later runs find it
                // already loaded.
                $self.getCallSite(118).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString(context, 50, 32));

                // Template path is built from the script's filename: dirname of
                // "lib/kinetic_jar_builder/task.rb" joined with "templates" and
                // "MainClass.java.erb" gives
                // "lib/kinetic_jar_builder/templates/MainClass.java.erb"; the whole file is read
                // and wrapped in a new ERB.
                currentScope.setValueThreeDepthZero($self.getCallSite(119).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(20), "ERB", 27), $self.getCallSite(120).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(20), "File", 28), $self.getCallSite(121).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(20), "File", 29), $self.getCallSite(122).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(20), "File", 30), RubyString.newString(context.runtime, $self.filename)), $self.getString(context, 51, 32), $self.getString(context, 52, 32)))));

                // Renders the template with binding so it can refer to this block's locals such as
                // package_name, class_name and main_script; the text is kept in template_results
                // (values[4]).
                values[4] = $self.getCallSite(123).call(context, $self_IRUBYOBJECT, currentScope.getValueThreeDepthZeroOrNil(context.nil), $self.getCallSite(124).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT));

                // main_dir is staging_dir joined with package_name after every dot is replaced by
                // a slash: "com.example" under "stage" gives "stage/com/example".
                values[5] = $self.getCallSite(125).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(20), "File", 31), $self.getCallSite(126).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 37, "@config", $self_IRUBYOBJECT)), $self.getCallSite(127).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil), $self.getRegexp1(context, $self.getByteList(53), 512), $self.getString(context, 46, 32)));

                // main_file is main_dir joined with class_name + ".java", e.g.
                // "stage/com/example/Main.java", so javac leaves Main.class in the package
                // directory next to it.
                values[6] = $self.getCallSite(128).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(20), "File", 32), values[5], Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), currentScope.getValueOneDepthZeroOrNil(context.nil)), $self.getByteList(54), 32));

                CallSite mkdirSite = $self.getCallSite(129);
                IRubyObject mainDir = values[5];
                Ruby runtime = context.runtime;
                RubySymbol verboseKey = $self.getSymbol6(context, "verbose");
                RubyBoolean falseValue = context.runtime.getFalse();
                context.pollThreadEvents();
                // The package directory has to exist before the source file can be opened for
                // writing.
                mkdirSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, mainDir, Helpers.constructSmallHash(runtime, verboseKey, falseValue));

                // Opens main_file in "w" mode, replacing any earlier content, and lets block_11
                // write the rendered text.
                $self.getCallSite(130).callIter(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(20), "File", 33), values[6], $self.getString(context, 41, 32), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(20), "BLOCK,file,0,0,-1", 21), 11, "\\=block_11\\%RUBY\\%define_main_task:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:162:true:qfile")));

                // Runs javac <main_file> through execute, which logs the command; any stderr
                // output from javac raises Error, and then the rm below never runs, so the .java
                // file stays in place.
                $self.getCallSite(132).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(55), 32), values[6]));

                CallSite compileSite = $self.getCallSite(133);
                IRubyObject mainFile = values[6];
                Ruby runtime2 = context.runtime;
                RubySymbol verboseKey2 = $self.getSymbol6(context, "verbose");
                RubyBoolean falseValue2 = context.runtime.getFalse();
                context.pollThreadEvents();
                // Deletes the generated source so only the class file remains in the staging tree
                // that the jar task archives.
                result = compileSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, mainFile, Helpers.constructSmallHash(runtime2, verboseKey2, falseValue2));
            } else {
                // No main_class: the task does nothing and returns nil.
                result = context.nil;
            }
break;
} catch (JumpException.RedoJump rj) {
}
}
        return result;

    }

    /**
     * Writes the rendered template into the opened file; getValueOrNil(4, 1) reads slot 4,
     * template_results, from the enclosing block's scope one level up.
     */
    public static IRubyObject block_11$RUBY$define_main_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject file = Helpers.elementOrNil(args, 0, context.nil);

        return $self.getCallSite(131).call(context, $self_IRUBYOBJECT, file, currentScope.getValueOrNil(4, 1, context.nil));
    }

    public static IRubyObject method__20$RUBY$define_main_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__20$RUBY$define_main_task($self, context, $self_IRUBYOBJECT, $block);
    }

    @JRubyMethod(name = "define_manifest_task", frame = true)
    public static IRubyObject method__21$RUBY$define_manifest_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        $self.getCallSite(134).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString(context, 56, 32));

        return $self.getCallSite(135).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol(context, 10, "manifest"), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(22), "BLOCK,,0,0,-1", 23), 12, "\\=block_12\\%RUBY\\%define_manifest_task:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:176:false:NONE")));
    }

    /**
     * Creates manifest_dir, then opens manifest_file in "w" mode, truncating it, and hands the
     * file to block_13.
     */
    public static IRubyObject block_12$RUBY$define_manifest_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);

        CallSite callSite = $self.getCallSite(136);
        IRubyObject target = $self.getCallSite(137).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 38, "@config", $self_IRUBYOBJECT));
        Ruby runtime = context.runtime;
        RubySymbol verboseKey = $self.getSymbol6(context, "verbose");
        RubyBoolean falseValue = context.runtime.getFalse();
        context.pollThreadEvents();
        callSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, target, Helpers.constructSmallHash(runtime, verboseKey, falseValue));

        return $self.getCallSite(138).callIter(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(23), "File", 34), $self.getCallSite(139).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 39, "@config", $self_IRUBYOBJECT)), $self.getString(context, 41, 32), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(23), "BLOCK,file,0,0,-1", 24), 13, "\\=block_13\\%RUBY\\%define_manifest_task:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:178:false:qfile")));
    }

    /**
     * Writes the manifest lines in a fixed order: Manifest-Version, an optional Build-Date,
     * Created-By, an optional Main-Class, then every configured manifest entry.
     */
    public static IRubyObject block_13$RUBY$define_manifest_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        currentScope.setValueZeroDepthZero(context.nil);

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject file = Helpers.elementOrNil(args, 0, context.nil);

        currentScope.setValueZeroDepthZero(file);

        // The first line is always "Manifest-Version: 1.0\n".
        $self.getCallSite(140).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil), $self.getString(context, 57, 32));

        // Build-Date is added only when the configured manifest has no "Build-Date" key, as
        // "Build-Date: " + Time.now.iso8601 + "\n"; a configured value is written later with the
        // other entries instead.
        if (!$self.getCallSite(141).call(context, $self_IRUBYOBJECT, $self.getCallSite(142).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 40, "@config", $self_IRUBYOBJECT)), $self.getString(context, 58, 32)).isTrue()) {
            $self.getCallSite(143).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, $self.getEncoding0()), $self.getByteList(59), 32), $self.getCallSite(144).call(context, $self_IRUBYOBJECT, $self.getCallSite(145).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(24), "Time", 35)))), $self.getByteList(29), 32));
        }

        // Created-By names the running platform as "Created-By: Java <java.version>, JRuby
        // <JRUBY_VERSION>\n", with java.version read through java.lang.System.getProperties.
        $self.getCallSite(146).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, $self.getEncoding0()), $self.getByteList(60), 32), $self.getCallSite(147).call(context, $self_IRUBYOBJECT, $self.getCallSite(148).call(context, $self_IRUBYOBJECT, $self.getCallSite(149).call(context, $self_IRUBYOBJECT, $self.getCallSite(150).call(context, $self_IRUBYOBJECT, $self.getCallSite(151).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT)))), $self.getString(context, 19, 32))), $self.getByteList(61), 32), $self.getConstant(context, $self.getScope(24), "JRUBY_VERSION", 36)), $self.getByteList(29), 32));

        // Main-Class is written only when main_class is set, using the full dotted name, the same
        // class the main task builds.
        if ($self.getCallSite(152).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 41, "@config", $self_IRUBYOBJECT)).isTrue()) {
            $self.getCallSite(153).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, $self.getEncoding0()), $self.getByteList(62), 32), $self.getCallSite(154).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 42, "@config", $self_IRUBYOBJECT))), $self.getByteList(29), 32));
        }

        // Each configured pair is written as "name: value\n" in the hash's iteration order;
        // File.open closes the file when block_13 returns.
        return $self.getCallSite(155).callIter(context, $self_IRUBYOBJECT, $self.getCallSite(156).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 43, "@config", $self_IRUBYOBJECT)), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(24), "BLOCK,name;value,0,0,-1", 25), 14, "\\=block_14\\%RUBY\\%define_manifest_task:2:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:183:true:qname;qvalue")));
    }

    public static IRubyObject block_14$RUBY$define_manifest_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject name = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject value = Helpers.elementOrNil(args, 1, context.nil);

        // getNextCapturedScope reaches block_13's scope, whose slot 0 holds the open manifest
        // file.
        return $self.getCallSite(157).call(context, $self_IRUBYOBJECT, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 40, $self.getEncoding0()), name), $self.getByteList(63), 32), value), $self.getByteList(29), 32));
    }

    public static IRubyObject method__21$RUBY$define_manifest_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__21$RUBY$define_manifest_task($self, context, $self_IRUBYOBJECT, $block);
    }

    /**
     * Registers the jar subtask, which archives the contents of the staging directory into
     * dist_dir/jar_name with the jar tool.
     */
    @JRubyMethod(name = "define_jar_task", frame = true)
    public static IRubyObject method__22$RUBY$define_jar_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        // The description ends with staging_dir, e.g. "Build the jar file by compressing stage".
        $self.getCallSite(158).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(64), 32), $self.getCallSite(159).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 44, "@config", $self_IRUBYOBJECT))));

        return $self.getCallSite(160).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol(context, 11, "jar"), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(26), "BLOCK,error,0,0,-1", 27), 15, "\\=block_15\\%RUBY\\%define_jar_task:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:193:false:NONE")));
    }

    /**
     * Runs the protected jar body once; a redo restarts it, otherwise the loop breaks with the
     * body's result.
     */
    public static IRubyObject block_15$RUBY$define_jar_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope().setValueZeroDepthZero(context.nil);

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject exception;

while(true) {try {
exception = chained_23_rescue_7$RUBY$SYNTHETICdefine_jar_task($self, context, $self_IRUBYOBJECT, args, $block);
break;
} catch (JumpException.RedoJump rj) {
}
}
        return exception;

    }

    public static IRubyObject chained_23_rescue_7$RUBY$SYNTHETICdefine_jar_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();
        IRubyObject ex = context.getErrorInfo();
        IRubyObject exception;
try {try {
// Runs jar cfM <dist_dir><File::SEPARATOR><jar_name> -C <staging_dir> .; for dist "dist", jar
// "app.jar" and staging "stage" that is "jar cfM dist/app.jar -C stage .". The M flag stops jar
// from generating a manifest, so any META-INF/MANIFEST.MF under staging_dir goes in as it is, and
// -C with "." stores the staging contents without the staging prefix.
exception = $self.getCallSite(161).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.shortcutAppend(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 70, $self.getEncoding0()), $self.getByteList(65), 32), $self.getCallSite(162).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 45, "@config", $self_IRUBYOBJECT))), $self.getConstantFrom(Helpers.checkIsModule($self.getConstant(context, $self.getScope(27), "File", 37)), context, "SEPARATOR", 38)), $self.getCallSite(163).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 46, "@config", $self_IRUBYOBJECT))), $self.getByteList(66), 32), $self.getCallSite(164).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 47, "@config", $self_IRUBYOBJECT))), $self.getByteList(67), 32));
} catch (JumpException.FlowControlException fce) {
throw fce;
}
catch (Throwable t) {if (!Helpers.isJavaExceptionHandled(t, $self.getConstant(context, $self.getScope(27), "Error", 39), context).isTrue()) {
// Only Error, as raised by execute, is turned into the jar message; other exceptions propagate
// unchanged.
throw t;
} else {
Helpers.storeExceptionInErrorInfo(t, context);
exception = chained_24_rescue_line_196($self, context, $self_IRUBYOBJECT, args, $block);
Helpers.clearErrorInfo(context);}
}} catch (JumpException.FlowControlException fce) {context.setErrorInfo(ex); throw fce;}
context.setErrorInfo(ex);
return exception;

    }

    public static IRubyObject chained_24_rescue_line_196(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        currentScope.setValueZeroDepthZero(Helpers.getGlobalVariable(context.runtime, "$!"));

        // Raises Error with "Unable to create jar file.\n" above the indented message, which for
        // an execute failure is the jar tool's stderr text.
        return $self.getCallSite(165).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(27), "Error", 40), Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(68), 32), $self.getCallSite(166).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getCallSite(167).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil)))));
    }

    public static IRubyObject method__22$RUBY$define_jar_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__22$RUBY$define_jar_task($self, context, $self_IRUBYOBJECT, $block);
    }

    /**
     * Registers the version subtask, the same render, javac and delete sequence as main but driven
     * by version_class, config.version and VersionClass.java.erb.
     */
    @JRubyMethod(name = "define_version_task", frame = true)
    public static IRubyObject method__25$RUBY$define_version_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, Block $block) {

        $self.getCallSite(168).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString(context, 69, 32));

        return $self.getCallSite(169).callIter(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getSymbol(context, 12, "version"), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(28), "BLOCK,package_name;class_name;version;template;template_results;version_dir;version_file,0,0,-1", 29), 16, "\\=block_16\\%RUBY\\%define_version_task:0:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:205:false:NONE")));
    }

    /**
     * Returns nil when version_class is falsy; otherwise splits version_class at its last dot,
     * renders the template, writes staging_dir/<package path>/<class>.java, runs javac and removes
     * the source. Errors from execute propagate as raised.
     */
    public static IRubyObject block_16$RUBY$define_version_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        IRubyObject[] values = currentScope.getValues();

        currentScope.setValueThreeDepthZero(currentScope.setValueTwoDepthZero(currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(context.nil))));

        Helpers.fillNil(values, context.runtime);

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject result;

while(true) {try {

            if ($self.getCallSite(170).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 48, "@config", $self_IRUBYOBJECT)).isTrue()) {

                // Example: version_class "com.example.Version" gives package_name "com.example"
                // and, on the next line, class_name "Version", so the source goes to
                // "stage/com/example/Version.java".
                currentScope.setValueZeroDepthZero($self.getCallSite(171).call(context, $self_IRUBYOBJECT, $self.getCallSite(172).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 49, "@config", $self_IRUBYOBJECT)), RubyRange.newInclusiveRange(context.runtime, context, RubyFixnum.zero(context.runtime), $self.getCallSite(173).call(context, $self_IRUBYOBJECT, $self.getCallSite(174).call(context, $self_IRUBYOBJECT, $self.getCallSite(175).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 50, "@config", $self_IRUBYOBJECT)), $self.getString(context, 49, 32)), 1L))));

                currentScope.setValueOneDepthZero($self.getCallSite(176).call(context, $self_IRUBYOBJECT, $self.getCallSite(177).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 51, "@config", $self_IRUBYOBJECT)), RubyRange.newInclusiveRange(context.runtime, context, $self.getCallSite(178).call(context, $self_IRUBYOBJECT, $self.getCallSite(179).call(context, $self_IRUBYOBJECT, $self.getCallSite(180).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 52, "@config", $self_IRUBYOBJECT)), $self.getString(context, 49, 32)), 1L), RubyFixnum.minus_one(context.runtime))));

                // version is copied from the config into a local so the template can read it
                // through the binding.
                currentScope.setValueTwoDepthZero($self.getCallSite(181).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 53, "@config", $self_IRUBYOBJECT)));

                $self.getCallSite(182).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getString(context, 50, 32));

                // The template is VersionClass.java.erb in the same templates directory as the
                // main template.
                currentScope.setValueThreeDepthZero($self.getCallSite(183).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(29), "ERB", 41), $self.getCallSite(184).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(29), "File", 42), $self.getCallSite(185).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(29), "File", 43), $self.getCallSite(186).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(29), "File", 44), RubyString.newString(context.runtime, $self.filename)), $self.getString(context, 51, 32), $self.getString(context, 70, 32)))));

                // Rendering uses binding, so the template sees package_name, class_name and
                // version; the text goes to template_results (values[4]).
                values[4] = $self.getCallSite(187).call(context, $self_IRUBYOBJECT, currentScope.getValueThreeDepthZeroOrNil(context.nil), $self.getCallSite(188).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT));

                // version_dir is staging_dir joined with package_name after dots are replaced by
                // slashes.
                values[5] = $self.getCallSite(189).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(29), "File", 45), $self.getCallSite(190).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 54, "@config", $self_IRUBYOBJECT)), $self.getCallSite(191).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil), $self.getRegexp2(context, $self.getByteList(53), 512), $self.getString(context, 46, 32)));

                values[6] = $self.getCallSite(192).call(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(29), "File", 46), values[5], Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), currentScope.getValueOneDepthZeroOrNil(context.nil)), $self.getByteList(54), 32));

                CallSite mkdirSite = $self.getCallSite(193);
                IRubyObject versionDir = values[5];
                Ruby runtime = context.runtime;
                RubySymbol verboseKey = $self.getSymbol6(context, "verbose");
                RubyBoolean falseValue = context.runtime.getFalse();
                context.pollThreadEvents();
                mkdirSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, versionDir, Helpers.constructSmallHash(runtime, verboseKey, falseValue));

                // Opens version_file in "w" mode and lets block_17 write the rendered text.
                $self.getCallSite(194).callIter(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(29), "File", 47), values[6], $self.getString(context, 41, 32), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(29), "BLOCK,file,0,0,-1", 30), 17, "\\=block_17\\%RUBY\\%define_version_task:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:224:true:qfile")));

                // As for main, stderr output from javac raises Error before the rm, leaving the
                // source file behind.
                $self.getCallSite(196).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(55), 32), values[6]));

                CallSite compileSite = $self.getCallSite(197);
                IRubyObject versionFile = values[6];
                Ruby runtime2 = context.runtime;
                RubySymbol verboseKey2 = $self.getSymbol6(context, "verbose");
                RubyBoolean falseValue2 = context.runtime.getFalse();
                context.pollThreadEvents();
                // Removes the generated .java source; its result is the task block's result.
                result = compileSite.call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, versionFile, Helpers.constructSmallHash(runtime2, verboseKey2, falseValue2));
            } else {
                result = context.nil;
            }
break;
} catch (JumpException.RedoJump rj) {
}
}
        return result;

    }

    /**
     * Writes the rendered template into the opened file, reading template_results from slot 4 of
     * the enclosing block's scope one level up.
     */
    public static IRubyObject block_17$RUBY$define_version_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject file = Helpers.elementOrNil(args, 0, context.nil);

        return $self.getCallSite(195).call(context, $self_IRUBYOBJECT, file, currentScope.getValueOrNil(4, 1, context.nil));
    }

    public static IRubyObject method__25$RUBY$define_version_task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 0);

        return method__25$RUBY$define_version_task($self, context, $self_IRUBYOBJECT, $block);
    }

    /**
     * Runs a command through Open3.popen3, collects all of stdout and stderr, and raises Error
     * carrying the stderr text if stderr is non-nil and non-empty; the exit status is never
     * examined. Otherwise it logs the non-blank stdout lines and returns the full stdout string.
     */
    @JRubyMethod(name = "execute", frame = true, required = 1)
    public static IRubyObject method__26$RUBY$execute(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject command, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        // The command is kept in the method scope's first slot, where the log line and popen3 read
        // it.
        currentScope.setValueZeroDepthZero((command));

        // Logs "  Executing: <command>" before the command runs.
        $self.getCallSite(199).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(71), 32), currentScope.getValueZeroDepthZeroOrNil(context.nil)));

        // popen3 returns what its block returns, the pair [stdout text, stderr text]; the array is
        // destructured into output_result and error_result.
        RubyArray results = Helpers.ensureMultipleAssignableRubyArray($self.getCallSite(200).callIter(context, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(31), "Open3", 48), currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(31), "BLOCK,stdin;stdout;stderr,0,0,-1", 32), 18, "\\=block_18\\%RUBY\\%execute:3:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:239:true:qstdin;qstdout;qstderr"))), context.runtime, true);

        currentScope.setValueOneDepthZero(Helpers.arrayEntryOrNilZero(results));

        currentScope.setValueTwoDepthZero(Helpers.arrayEntryOrNilOne(results));

        // The error test is !error.nil? && !error.empty?; the second check runs only when the
        // first is true, so empty? is never sent to nil. Whitespace-only stderr still counts as an
        // error.
        IRubyObject errorGiven = $self.getCallSite(203).call(context, $self_IRUBYOBJECT, $self.getCallSite(204).call(context, $self_IRUBYOBJECT, currentScope.getValueTwoDepthZeroOrNil(context.nil)));
        if (errorGiven.isTrue()) {
            errorGiven = $self.getCallSite(205).call(context, $self_IRUBYOBJECT, $self.getCallSite(206).call(context, $self_IRUBYOBJECT, currentScope.getValueTwoDepthZeroOrNil(context.nil)));
        }

        // raise(Error, stderr_text): callers in the task bodies rescue this Error and add their
        // own summary line above it.
        if (errorGiven.isTrue()) {
            return $self.getCallSite(207).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getConstant(context, $self.getScope(31), "Error", 49), currentScope.getValueTwoDepthZeroOrNil(context.nil));
        }

        // Stdout is logged only when it is not empty.
        if (!$self.getCallSite(208).call(context, $self_IRUBYOBJECT, currentScope.getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            // Logs the non-blank stdout lines, each stripped and prefixed by four spaces; output
            // "a\n\n  b\n" splits into ["a", "", "  b"], select keeps ["a", "  b"], map gives ["
            // a", "    b"] and join produces "    a\n    b".
            $self.getCallSite(209).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getCallSite(210).call(context, $self_IRUBYOBJECT, $self.getCallSite(211).callIter(context, $self_IRUBYOBJECT, $self.getCallSite(212).callIter(context, $self_IRUBYOBJECT, $self.getCallSite(213).call(context, $self_IRUBYOBJECT, currentScope.getValueOneDepthZeroOrNil(context.nil), $self.getString(context, 29, 32)), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(31), "BLOCK,line,0,0,-1", 33), 19, "\\=block_19\\%RUBY\\%execute:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:245:true:qline"))), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(31), "BLOCK,line,0,0,-1", 34), 20, "\\=block_20\\%RUBY\\%execute:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:245:true:qline"))), $self.getString(context, 29, 32)));
        }

        // Returns the raw stdout, untrimmed, whether or not it was logged.
        return currentScope.getValueOneDepthZeroOrNil(context.nil);
    }

    /**
     * popen3 block: returns [stdout.read, stderr.read]; stdin is not used, and each read waits for
     * the end of its stream.
     */
    public static IRubyObject block_18$RUBY$execute(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject stdin = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject stdout = Helpers.elementOrNil(args, 1, context.nil);
        IRubyObject stderr = Helpers.elementOrNil(args, 2, context.nil);

        return Helpers.constructRubyArray(context.runtime, $self.getCallSite(201).call(context, $self_IRUBYOBJECT, stdout), $self.getCallSite(202).call(context, $self_IRUBYOBJECT, stderr));
    }

    /**
     * select block: keeps a line only if its stripped text is not empty.
     */
    public static IRubyObject block_19$RUBY$execute(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject line = Helpers.elementOrNil(args, 0, context.nil);

        // Negation of strip.empty?, so lines of only spaces or tabs are dropped.
        return $self.getCallSite(214).call(context, $self_IRUBYOBJECT, $self.getCallSite(215).call(context, $self_IRUBYOBJECT, $self.getCallSite(216).call(context, $self_IRUBYOBJECT, line)));
    }

    /**
     * map block: four spaces followed by the stripped line.
     */
    public static IRubyObject block_20$RUBY$execute(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject line = Helpers.elementOrNil(args, 0, context.nil);

        return Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getByteList(28), 32), $self.getCallSite(217).call(context, $self_IRUBYOBJECT, line));
    }

    public static IRubyObject method__26$RUBY$execute(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 1);

        return method__26$RUBY$execute($self, context, $self_IRUBYOBJECT, args[0], $block);
    }

    @JRubyMethod(name = "log", frame = true, required = 1)
    public static IRubyObject method__27$RUBY$log(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject message, Block $block) {

        // verbose is read from the config on every call, so a change after construction affects
        // the next message.
        IRubyObject verbose = $self.getCallSite(218).call(context, $self_IRUBYOBJECT, $self.getVariable(context, 55, "@config", $self_IRUBYOBJECT));
        if (!verbose.isTrue()) {
            return context.nil;
        } else {

            return $self.getCallSite(219).call(context, $self_IRUBYOBJECT, $self_IRUBYOBJECT, $self.getCallSite(220).call(context, $self_IRUBYOBJECT, message));
        }
    }

    public static IRubyObject method__27$RUBY$log(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 1);

        return method__27$RUBY$log($self, context, $self_IRUBYOBJECT, args[0], $block);
    }

    /**
     * Prefixes every line of message with spaces (default two spaces) and rejoins with newlines:
     * indent("a\nb") is "  a\n  b". String#split drops trailing empty pieces, so a trailing
     * newline in message does not survive.
     */
    @JRubyMethod(name = "indent", frame = true, required = 1, optional = 1)
    public static IRubyObject method__28$RUBY$indent(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        // One or two arguments are accepted; any other count raises ArgumentError.
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        IRubyObject message = Helpers.elementOrNil(args, 0, context.nil);

        currentScope.setValueZeroDepthZero(message);

        // A null here means no second argument was passed; an explicit nil is kept as the prefix.
        IRubyObject ospaces = Helpers.optElementOrNull(args, 1, 0);
        if (ospaces != null) {

            currentScope.setValueOneDepthZero(ospaces);
        } else {

            // Default prefix of two spaces; every caller in this class passes only the message, so
            // all error details are indented by two.
            currentScope.setValueOneDepthZero($self.getString(context, 72, 32));
        }

        return $self.getCallSite(221).call(context, $self_IRUBYOBJECT, $self.getCallSite(222).callIter(context, $self_IRUBYOBJECT, $self.getCallSite(223).call(context, $self_IRUBYOBJECT, currentScope.getValueZeroDepthZeroOrNil(context.nil), $self.getString(context, 29, 32)), Helpers.createBlock19(context, $self_IRUBYOBJECT, $self.getBlockBody19(context, $self.getScope(context, $self.getScope(36), "BLOCK,line,0,0,-1", 37), 21, "\\=block_21\\%RUBY\\%indent:1:false:2:\\=lib\\|kinetic_jar_builder\\|task\\,rb:255:true:qline"))), $self.getString(context, 29, 32));
    }

    /**
     * Reads the prefix from slot 1 of indent's scope through getNextCapturedScope and returns a
     * new string, prefix + line.
     */
    public static IRubyObject block_21$RUBY$indent(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {

        DynamicScope currentScope = context.getCurrentScope();

        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject line = Helpers.elementOrNil(args, 0, context.nil);

        return Helpers.shortcutAppend(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)), line);
    }

    /**
     * Array-argument entry for the class body, which takes no arguments.
     */
    public static IRubyObject class_1$RUBY$Task(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Task($self, context, $self_IRUBYOBJECT, $block);
    }

    /**
     * Array-argument entry for the module body, which takes no arguments.
     */
    public static IRubyObject module__0$RUBY$KineticJarBuilder(task_2 $self, ThreadContext context, IRubyObject $self_IRUBYOBJECT, IRubyObject[] args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$KineticJarBuilder($self, context, $self_IRUBYOBJECT, $block);
    }

    /**
     * Loads this script into a runtime: sets up the root scope, runs __file__ and calls postLoad
     * on both success and failure before returning or rethrowing, so the runtime's load state is
     * unwound either way.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject tmp = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return tmp;
        } catch (Throwable t) {
            Helpers.postLoad(context);
            throw t;
        }
    }

    /**
     * Standalone entry: creates a new runtime whose ARGV is the Java arguments, points the
     * script's filename at the task.class resource found on the class path, and loads it with the
     * top-level self. Loading only defines the module and class, so no Rake task is created this
     * way.
     */
    public static void main(String[] args) {
        task_2 script = new task_2();
        // This URL becomes filename, which the main and version tasks later use to find the
        // templates directory beside it.
        String filename = task_2.class.getClassLoader().getResource("lib/kinetic_jar_builder/task.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        // A fresh runtime is built for each run from this config, separate from any runtime
        // already in the JVM.
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
