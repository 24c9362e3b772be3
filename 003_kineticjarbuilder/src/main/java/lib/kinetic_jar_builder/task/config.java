/*
 * Defines the Ruby class KineticJarBuilder::Task::Config on the JRuby runtime, nested in a Task
 * class that subclasses Rake::TaskLib. Control runs load, then __file__, then the module, Task and
 * Config bodies in turn. The Config body declares twelve accessors and binds the Ruby methods
 * initialize, jar_path, manifest_dir, manifest_file, staging_dir and validate! to the static
 * method__N methods below. The constructor fills the runtime cache with the strings those methods
 * read by index, so it must run before load. Each derived path is rebuilt from the current
 * instance variables on every call, so later setter calls change every path.
 */
package lib.kinetic_jar_builder.task;

import org.jruby.RubyClass;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.runtime.Block;
import org.jruby.runtime.builtin.IRubyObject;

public class config extends org.jruby.ast.executable.AbstractScript {
/**
 * Records the Ruby source file name and the given position on the thread context, so Ruby
 * backtraces can point at it.
 */
private static void setPosition(org.jruby.runtime.ThreadContext context, int position) {
context.setFileAndLine("lib/kinetic_jar_builder/task/config.rb", position);
}
public  config () {
 this.filename = "lib/kinetic_jar_builder/task/config.rb";
 // Fresh per-instance cache that holds the call sites, constants, symbols and strings that the
 // getCallSite, getConstant and getString helpers look up by index.
 this.runtimeCache = new RuntimeCache();
 // The packed descriptor sizes and prepares the cache entries before any body runs; it must come
 // before the setByteList calls that fill slots in that cache.
 initFromDescriptor("attr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFbasename\uFFFFN\uFFFFpwd\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFF+\uFFFFN\uFFFF+\uFFFFN\uFFFF+\uFFFFN\uFFFF+\uFFFFN\uFFFFstaging_dir\uFFFFV\uFFFF+\uFFFFN\uFFFF+\uFFFFN\uFFFFmanifest_dir\uFFFFV\uFFFF+\uFFFFN\uFFFF+\uFFFFN\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFFnil?\uFFFFN\uFFFF!\uFFFFN\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFF!\uFFFFN\uFFFFnil?\uFFFFN\uFFFFnil?\uFFFFN\uFFFFraise\uFFFFF\uFFFF\012\014\000\000\020\000\000\014\007\000\000\000\014\001");
 setEncoding(0, "US-ASCII");
 // Byte-list slots are indexed: 0 and 1 build the defaults in initialize, 2 to 4 are path parts
 // for the path methods, and 5 to 11 are the validate! error messages, all in the US-ASCII
 // encoding set at slot 0 just above.
 setByteList(7, "Configuration parameter 'included_files' must be a valid Rake::FileList.", getEncoding0());
 setByteList(3, "MANIFEST.MF", getEncoding0());
 setByteList(1, ".jar", getEncoding0());
 setByteList(0, "dist", getEncoding0());
 setByteList(9, "Configuration parameter 'java_libs' must be a valid Rake::FileList.", getEncoding0());
 setByteList(4, "staging", getEncoding0());
 setByteList(5, "Required configuration parameter 'jar_name' not specified.", getEncoding0());
 setByteList(10, "Configuration parameter 'version' must be included if 'version_class' is specified.", getEncoding0());
 setByteList(11, "Configuration parameter 'version_class' must be included if 'version' is specified.", getEncoding0());
 setByteList(2, "META-INF", getEncoding0());
 setByteList(8, "Configuration parameter 'classpath' must be a valid Rake::FileList.", getEncoding0());
 setByteList(6, "Configuration parameter 'compiled_files' must be a valid Rake::FileList.", getEncoding0());
}
@JRubyMethod(name = "__file__", frame = true)
public static IRubyObject __file__(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
 // Defines the top-level module KineticJarBuilder, or reopens it if it already exists, so loading
 // this file alongside other files of the same module adds to it rather than replacing it.
 org.jruby.RubyModule kineticModule = org.jruby.runtime.Helpers.prepareClassNamespace(context, $self.getScope0(), context.nil).defineOrGetModuleUnder("KineticJarBuilder");
  // Pushes a class scope for the module body; the matching pop is the postCompiledClass in the
  // finally block of module__0$RUBY$KineticJarBuilder.
  context.preCompiledClassDummyScope(kineticModule,$self.getScope1(context, $self.getScope0(), "LOCAL,,0,0,-1"));
 return module__0$RUBY$KineticJarBuilder($self, context, kineticModule, org.jruby.runtime.Block.NULL_BLOCK);
}
/**
 * Instance entry point that forwards to the static body with this script as the cache holder.
 */
public IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
 return __file__(this, context, self, arg, $block);
}
/**
 * Runs the body of module KineticJarBuilder, which only opens the Task class.
 */
public static IRubyObject module__0$RUBY$KineticJarBuilder(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
 try {
 // Task inherits from Rake::TaskLib
 RubyClass superClass = org.jruby.runtime.Helpers.prepareSuperClass(context.runtime, $self.getConstantFrom1(org.jruby.runtime.Helpers.checkIsModule($self.getConstant0(context, $self.getScope1(), "Rake")), context, "TaskLib"));
// Task is defined under the module with the prepared superclass, or reopened if it already exists.
RubyClass taskClass = org.jruby.runtime.Helpers.prepareClassNamespace(context, $self.getScope1(), context.nil).defineOrGetClassUnder("Task", superClass);
  // The scope pushed here is popped by the finally in class_1$RUBY$Task, so each finally closes
  // the scope its caller opened.
  context.preCompiledClassDummyScope(taskClass,$self.getScope2(context, $self.getScope1(), "LOCAL,,0,0,-1"));
 class_1$RUBY$Task($self, context, taskClass, org.jruby.runtime.Block.NULL_BLOCK);
 return context.nil;
 } 
 finally {
  // Runs even when the body raises, keeping the context's scope stack balanced.
  context.postCompiledClass();
 }
}
public static IRubyObject class_1$RUBY$Task(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
 try {
 // A null superclass leaves Config with Ruby's default superclass when it is first defined.
 RubyClass configClass = org.jruby.runtime.Helpers.prepareClassNamespace(context, $self.getScope2(), context.nil).defineOrGetClassUnder("Config", null);
  context.preCompiledClass(configClass,$self.getScope3(context, $self.getScope2(), "LOCAL,,0,0,-1"));
 return class_2$RUBY$Config($self, context, configClass, org.jruby.runtime.Block.NULL_BLOCK);
 } 
 finally {
  context.postCompiledClass();
 }
}
/**
 * Runs the Config class body: declares the accessors and then defines the instance methods. The
 * method returns the result of the last def.
 */
public static IRubyObject class_2$RUBY$Config(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
 org.jruby.runtime.DynamicScope callerScope;
 (callerScope = context.getCurrentScope()).getValues();
 context.getCurrentScope();
 try {
// Each attr_accessor call gives a reader and a writer for one setting; validate! reads the
// instance variables directly, so the values it checks are what these writers store.
$self.getCallSite0().call(context, self, self, $self.getSymbol0(context, "dist_dir"));
$self.getCallSite1().call(context, self, self, $self.getSymbol1(context, "jar_name"));
$self.getCallSite2().call(context, self, self, $self.getSymbol2(context, "main_class"));
$self.getCallSite3().call(context, self, self, $self.getSymbol3(context, "main_script"));
$self.getCallSite4().call(context, self, self, $self.getSymbol4(context, "manifest"));
$self.getCallSite5().call(context, self, self, $self.getSymbol5(context, "verbose"));
$self.getCallSite6().call(context, self, self, $self.getSymbol6(context, "version"));
$self.getCallSite7().call(context, self, self, $self.getSymbol7(context, "version_class"));
$self.getCallSite8().call(context, self, self, $self.getSymbol8(context, "compiled_files"));
$self.getCallSite9().call(context, self, self, $self.getSymbol9(context, "included_files"));
$self.getCallSite(10).call(context, self, self, $self.getSymbol(context, 10, "classpath"));
$self.getCallSite(11).call(context, self, self, $self.getSymbol(context, 11, "java_libs"));
 // Binds the Ruby method initialize to the static Java method named in the string; the number and
 // file name are used only for backtrace positions.
 org.jruby.runtime.Helpers.def(context, self, $self, "initialize", "method__3$RUBY$initialize", $self.getScope4(context, $self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task/config.rb", 19, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone, "NONE");
 org.jruby.runtime.Helpers.def(context, self, $self, "jar_path", "method__4$RUBY$jar_path", $self.getScope5(context, $self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task/config.rb", 30, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
 org.jruby.runtime.Helpers.def(context, self, $self, "manifest_dir", "method__5$RUBY$manifest_dir", $self.getScope6(context, $self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task/config.rb", 34, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
 org.jruby.runtime.Helpers.def(context, self, $self, "manifest_file", "method__6$RUBY$manifest_file", $self.getScope7(context, $self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task/config.rb", 38, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
 org.jruby.runtime.Helpers.def(context, self, $self, "staging_dir", "method__7$RUBY$staging_dir", $self.getScope8(context, $self.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task/config.rb", 42, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
 return org.jruby.runtime.Helpers.def(context, self, $self, "validate!", "method__8$RUBY$validate_", $self.getScope9(context, $self.getScope(3), "LOCAL,,0,0,-1"), 0, "lib/kinetic_jar_builder/task/config.rb", 47, org.jruby.internal.runtime.methods.CallConfiguration.FrameNoneScopeNone, "NONE");
 } 
 finally {
  // Pops the class scope that class_1$RUBY$Task pushed for Config.
  context.postCompiledClass();
 }
}
@JRubyMethod(name = "initialize", frame = true)
public static IRubyObject method__3$RUBY$initialize(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
  // The default distribution directory is a fresh "dist" string built from slot 0, so changing one
  // instance's string does not affect another instance.
  $self.setVariable0("@dist_dir", self, $self.getString0(context, 32));
  // Starts from an empty string, appends the current directory's base name from the File and Dir
  // calls, then appends ".jar" from slot 1; working in /work/myapp gives "myapp.jar".
  $self.setVariable1("@jar_name", self, org.jruby.runtime.Helpers.appendByteList19((org.jruby.runtime.Helpers.shortcutAppend(org.jruby.RubyString.newStringLight(context.getRuntime(), 20, $self.getEncoding0()), $self.getCallSite(12).call(context, self, $self.getConstant2(context, $self.getScope4(), "File"), $self.getCallSite(13).call(context, self, $self.getConstant3(context, $self.getScope4(), "Dir"))))), $self.getByteList1(), 32));
 // verbose defaults to false; classpath and the three lists below each come from a separate call
 // on FileList.
 org.jruby.RubyBoolean falseValue = context.getRuntime().getFalse();context.pollThreadEvents();$self.setVariable2("@verbose", self, falseValue);$self.setVariable3("@classpath", self, $self.getCallSite(14).call(context, self, $self.getConstant4(context, $self.getScope4(), "FileList")));
$self.setVariable4("@compiled_files", self, $self.getCallSite(15).call(context, self, $self.getConstant5(context, $self.getScope4(), "FileList")));
$self.setVariable5("@included_files", self, $self.getCallSite(16).call(context, self, $self.getConstant6(context, $self.getScope4(), "FileList")));
 // The value of the last assignment becomes the return value of initialize.
 return $self.setVariable6("@java_libs", self, $self.getCallSite(17).call(context, self, $self.getConstant7(context, $self.getScope4(), "FileList")));
}
/**
 * Array-based entry: rejects any arguments with an argument error before delegating, so calling
 * new with an argument fails before any default is set.
 */
public static IRubyObject method__3$RUBY$initialize(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Helpers.checkArgumentCount(context, arg, 0);
 return method__3$RUBY$initialize($self, context, self, $block);
}
@JRubyMethod(name = "jar_path", frame = true)
public static IRubyObject method__4$RUBY$jar_path(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
 // Joins @dist_dir, File::SEPARATOR and @jar_name; with the defaults on a '/' platform this gives
 // "dist/myapp.jar".
 return $self.getCallSite(18).call(context, self, $self.getCallSite(19).call(context, self, $self.getVariable0(context, "@dist_dir", self), $self.getConstantFrom9(org.jruby.runtime.Helpers.checkIsModule($self.getConstant8(context, $self.getScope5(), "File")), context, "SEPARATOR")), $self.getVariable1(context, "@jar_name", self));
}
public static IRubyObject method__4$RUBY$jar_path(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Helpers.checkArgumentCount(context, arg, 0);
 return method__4$RUBY$jar_path($self, context, self, $block);
}
@JRubyMethod(name = "manifest_dir", frame = true)
public static IRubyObject method__5$RUBY$manifest_dir(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
 // Joins staging_dir, the separator and "META-INF" from slot 2, giving "dist/staging/META-INF"
 // with the defaults.
 return $self.getCallSite(20).call(context, self, $self.getCallSite(21).call(context, self, $self.getCallSite(22).call(context, self, self), $self.getConstantFrom(org.jruby.runtime.Helpers.checkIsModule($self.getConstant(context, $self.getScope6(), "File", 10)), context, "SEPARATOR", 11)), $self.getString2(context, 32));
}
public static IRubyObject method__5$RUBY$manifest_dir(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Helpers.checkArgumentCount(context, arg, 0);
 return method__5$RUBY$manifest_dir($self, context, self, $block);
}
@JRubyMethod(name = "manifest_file", frame = true)
public static IRubyObject method__6$RUBY$manifest_file(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
 // Builds on manifest_dir plus "MANIFEST.MF" from slot 3, so the defaults yield
 // "dist/staging/META-INF/MANIFEST.MF".
 return $self.getCallSite(23).call(context, self, $self.getCallSite(24).call(context, self, $self.getCallSite(25).call(context, self, self), $self.getConstantFrom(org.jruby.runtime.Helpers.checkIsModule($self.getConstant(context, $self.getScope7(), "File", 12)), context, "SEPARATOR", 13)), $self.getString3(context, 32));
}
public static IRubyObject method__6$RUBY$manifest_file(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Helpers.checkArgumentCount(context, arg, 0);
 return method__6$RUBY$manifest_file($self, context, self, $block);
}
@JRubyMethod(name = "staging_dir", frame = true)
public static IRubyObject method__7$RUBY$staging_dir(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
 // Joins @dist_dir with "staging" from slot 4; setting dist_dir to "out" moves the staging,
 // manifest directory and manifest file paths together, for example to "out/staging".
 return $self.getCallSite(26).call(context, self, $self.getCallSite(27).call(context, self, $self.getVariable2(context, "@dist_dir", self), $self.getConstantFrom(org.jruby.runtime.Helpers.checkIsModule($self.getConstant(context, $self.getScope8(), "File", 14)), context, "SEPARATOR", 15)), $self.getString4(context, 32));
}
public static IRubyObject method__7$RUBY$staging_dir(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Helpers.checkArgumentCount(context, arg, 0);
 return method__7$RUBY$staging_dir($self, context, self, $block);
}
@JRubyMethod(name = "validate!", frame = true)
public static IRubyObject method__8$RUBY$validate_(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, Block $block) {
 // jar_name and the four list settings are checked only for being nil; for example, assigning nil
 // to classpath raises the message in slot 8.
 if ($self.getCallSite(28).call(context, self, $self.getVariable3(context, "@jar_name", self)).isTrue()) $self.getCallSite(29).call(context, self, self, $self.getString5(context, 32));
 if ($self.getCallSite(30).call(context, self, $self.getVariable4(context, "@compiled_files", self)).isTrue()) $self.getCallSite(31).call(context, self, self, $self.getString6(context, 32));
 if ($self.getCallSite(32).call(context, self, $self.getVariable5(context, "@included_files", self)).isTrue()) $self.getCallSite(33).call(context, self, self, $self.getString7(context, 32));
 if ($self.getCallSite(34).call(context, self, $self.getVariable6(context, "@classpath", self)).isTrue()) $self.getCallSite(35).call(context, self, self, $self.getString8(context, 32));
 if ($self.getCallSite(36).call(context, self, $self.getVariable7(context, "@java_libs", self)).isTrue()) $self.getCallSite(37).call(context, self, self, $self.getString9(context, 32));
 // 'version' and 'version_class' must be given together
 IRubyObject versionWithoutClass;
 // Holds the nil check on @version; only when @version is nil does it go on to test whether
 // @version_class is set, so the value ends up true only for a class with no version.
 if ((versionWithoutClass = $self.getCallSite(38).call(context, self, $self.getVariable8(context, "@version", self))).isTrue()) {
  versionWithoutClass = $self.getCallSite(39).call(context, self, $self.getCallSite(40).call(context, self, $self.getVariable9(context, "@version_class", self)));
 }
 // For that case the message in slot 10 is raised, the one saying 'version' is required.
 if (versionWithoutClass.isTrue()) $self.getCallSite(41).call(context, self, self, $self.getString(context, 10, 32));
 IRubyObject classWithoutVersion;
 // The reverse case: true only when @version is set and @version_class is nil. For example,
 // version "1.0" with no version_class skips the check above and raises the message in slot 11
 // here.
 if ((classWithoutVersion = $self.getCallSite(42).call(context, self, $self.getCallSite(43).call(context, self, $self.getVariable(context, 10, "@version", self)))).isTrue()) {
  classWithoutVersion = $self.getCallSite(44).call(context, self, $self.getVariable(context, 11, "@version_class", self));
 }
 // With both values set or both nil, neither branch raises and the method returns nil.
 return classWithoutVersion.isTrue() ? $self.getCallSite(45).call(context, self, self, $self.getString(context, 11, 32)) : context.nil;
}
public static IRubyObject method__8$RUBY$validate_(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Helpers.checkArgumentCount(context, arg, 0);
 return method__8$RUBY$validate_($self, context, self, $block);
}
/**
 * Argument-checked wrapper for the class body; any argument makes the arity check raise before the
 * body runs.
 */
public static IRubyObject class_2$RUBY$Config(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
 return class_2$RUBY$Config($self, context, self, $block);
}
public static IRubyObject class_1$RUBY$Task(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
 return class_1$RUBY$Task($self, context, self, $block);
}
public static IRubyObject module__0$RUBY$KineticJarBuilder(final config $self, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] arg, Block $block) {
org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), arg, 0, 0);
 return module__0$RUBY$KineticJarBuilder($self, context, self, $block);
}
/**
 * Loads the script into the running runtime: installs a root scope, runs the top-level body and
 * returns its result.
 */
public IRubyObject load(org.jruby.runtime.ThreadContext context, IRubyObject self, boolean wrap) {
 try {
 this.setRootScope(org.jruby.runtime.Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
 final org.jruby.runtime.builtin.IRubyObject $result = __file__(this, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
 return $result;
 } 
 finally {
  // Restores the runtime's load state even when the body raises, so a failed load does not leave
  // the scope installed by preLoad in place.
  org.jruby.runtime.Helpers.postLoad(context);
 } 
}
/**
 * Standalone launcher: builds a new runtime whose ARGV is the command-line arguments and loads
 * this script at the top level without wrapping.
 */
public static void main(String[] args) {
 config script = new config();
 // The script's file name is set to the class file's resource location, so Ruby backtraces point
 // there rather than to the source path given in the constructor.
 String scriptName = config.class.getClassLoader().getResource("lib/kinetic_jar_builder/task/config.class").toString();
 script.setFilename(scriptName);
 org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
 config.setArgv(args);
 config.setScriptFileName(scriptName);
 org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
 script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
}
}
