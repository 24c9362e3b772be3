/*
 * Defines the Ruby class ArsModels::FieldValues::EnumFieldValue inside a JRuby runtime: an id and
 * value pair filled from a hash, with its own inspect, to_s, == and eql?. Loading goes through
 * load, then __file__, then the two module bodies and the class body in nesting order. Each level
 * pushes a class scope, and the finally blocks of the levels below pop them, one pop per push. The
 * class body registers Ruby methods by naming the static methods below, whose argument-array
 * overloads check the count before delegating. Call sites, symbols and string pieces live in this
 * object's runtime cache, which the constructor fills once and every call shares.
 */
package lib.ars_models.field_values;

import org.jruby.Ruby;
import org.jruby.RubyClass;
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
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class enum_field_value extends AbstractScript {
  private static void setPosition(ThreadContext context, int line) {
    context.setFileAndLine("lib/ars_models/field_values/enum_field_value.rb", line);
  }

  /**
   * Builds the runtime cache before any body runs, because every body and method reads its call
   * sites, scopes and byte lists by fixed index. Byte list 0 is "@", 1 is "'", 2 is "#<", 3 is a
   * space, 4 is ", " and 5 is ">"; moving an index breaks the string building in the block and in
   * inspect.
   */
  public enum_field_value() {
    filename = "lib/ars_models/field_values/enum_field_value.rb";
    super.runtimeCache = new RuntimeCache();
    initFromDescriptor("attr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFeach\uFFFFN\uFFFFinstance_variable_set\uFFFFF\uFFFFto_s\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_s\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFFname\uFFFFN\uFFFFclass\uFFFFN\uFFFFjoin\uFFFFN\uFFFFcompact\uFFFFN\uFFFF===\uFFFFN\uFFFFclass\uFFFFN\uFFFFeql?\uFFFFN\uFFFF===\uFFFFN\uFFFF==\uFFFFN\uFFFFid\uFFFFN\uFFFF===\uFFFFN\uFFFF==\uFFFFN\uFFFFvalue\uFFFFN\uFFFFis_a?\uFFFFN\uFFFFclass\uFFFFN\uFFFF==\uFFFFN\uFFFFid\uFFFFN\uFFFFid\uFFFFN\uFFFF==\uFFFFN\uFFFFvalue\uFFFFN\uFFFFvalue\uFFFFN\uFFFF\12\2\0\0\2\0\0\5\0\1\0\0\6\1");
    setEncoding(0, "US-ASCII");
    setByteList(0, "@", getEncoding0());
    setByteList(4, ", ", getEncoding0());
    setByteList(3, " ", getEncoding0());
    setByteList(5, ">", getEncoding0());
    setByteList(2, "#<", getEncoding0());
    setByteList(1, "'", getEncoding0());
  }

  @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject __file__(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args,
      Block block) {
    // Opens the top-level namespace so that ArsModels is created, or reopened if it already
    // exists, as a module under it.
    final RubyModule classBase = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil);
    RubyModule moduleResult;
    moduleResult = classBase.defineOrGetModuleUnder("ArsModels");
    // Pushes a scope for the module body; module__0 pops it in its finally block after the nested
    // bodies return.
    context.preCompiledClassDummyScope(moduleResult, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
    return module__0$RUBY$ArsModels(script, context, moduleResult, Block.NULL_BLOCK);
  }

  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }

  public static IRubyObject module__0$RUBY$ArsModels(enum_field_value script, ThreadContext context, IRubyObject $module, Block block) {
    RubyModule moduleResult;
    try {
      // FieldValues is defined or reopened under ArsModels, so loading twice reuses the existing
      // modules.
      final RubyModule classBase = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil);
      moduleResult = classBase.defineOrGetModuleUnder("FieldValues");
      context.preCompiledClassDummyScope(moduleResult, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
      module__1$RUBY$FieldValues(script, context, moduleResult, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  public static IRubyObject module__1$RUBY$FieldValues(enum_field_value script, ThreadContext context, IRubyObject $module, Block block) {
    RubyClass rubyClass;
    try {
      final RubyModule classBase = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil);
      // No explicit superclass is passed to defineOrGetClassUnder.
      final RubyClass superclass = null;
      rubyClass = classBase.defineOrGetClassUnder("EnumFieldValue", superclass);
      context.preCompiledClass(rubyClass, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
      class_2$RUBY$EnumFieldValue(script, context, rubyClass, Block.NULL_BLOCK);
      return context.nil;
    } finally {
      context.postCompiledClass();
    }
  }

  /**
   * Runs the class body. It sends call sites 0 and 1 to the class itself with :id and :value, then
   * defines five methods. The returned value is the result of the last def.
   */
  public static IRubyObject class_2$RUBY$EnumFieldValue(enum_field_value script, ThreadContext context, IRubyObject $class, Block block) {
    DynamicScope dynamicVariables = context.getCurrentScope();
    dynamicVariables.getValues();
    context.getCurrentScope();
    try {
      script.getCallSite0().call(context, $class, $class, script.getSymbol0(context, "id"));
      script.getCallSite1().call(context, $class, $class, script.getSymbol1(context, "value"));
      // Arity -1 lets initialize accept zero or one argument. The full frame and scope are needed
      // because the block made in initialize reads the attributes local from this method's scope.
      Helpers.def(context, $class, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,attributes,0,1,-1"), -1, "lib/ars_models/field_values/enum_field_value.rb",
          58, CallConfiguration.FrameFullScopeFull, "oattributes");
      Helpers.def(context, $class, script, "inspect", "method__4$RUBY$inspect", script.getScope6(context, script.getScope3(), "LOCAL,values,0,0,-1"), 0, "lib/ars_models/field_values/enum_field_value.rb", 72,
          CallConfiguration.FrameNoneScopeNone, "NONE");
      Helpers.def(context, $class, script, "to_s", "method__5$RUBY$to_s", script.getScope7(context, script.getScope3(), "LOCAL,,0,0,-1"), 0,
          "lib/ars_models/field_values/enum_field_value.rb", 79, CallConfiguration.FrameNoneScopeNone, "NONE");
      // Unlike the other methods, == gets a full frame, while its scope stays empty since it keeps
      // no locals.
      Helpers.def(context, $class, script, "==", "method__6$RUBY$__", script.getScope8(context, script.getScope3(), "LOCAL,object,1,0,-1"), 1,
          "lib/ars_models/field_values/enum_field_value.rb", 98, CallConfiguration.FrameFullScopeNone, "qobject");
      return Helpers.def(context, $class, script, "eql?", "method__7$RUBY$eql_", script.getScope9(context, script.getScope(3), "LOCAL,object,1,0,-1"), 1, "lib/ars_models/field_values/enum_field_value.rb",
          108, CallConfiguration.FrameNoneScopeNone, "qobject");
    } finally {
      context.postCompiledClass();
    }
  }

  /**
   * Takes an optional attributes hash, defaulting to a new empty hash, and keeps it in local slot
   * 0. It then iterates [:id, :value] through call site 2 with block_0, which sets one instance
   * variable per symbol. Returns whatever that iteration call returns.
   */
  @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__3$RUBY$initialize(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args,
      Block block) {
    Ruby runtime = context.runtime;
    DynamicScope dynamicVariables = context.getCurrentScope();
    // Raises ArgumentError when more than one argument is given.
    Arity.raiseArgumentError(runtime, args, 0, 1);
    IRubyObject attributes = Helpers.optElementOrNull(args, 0, 0);
    if (attributes != null) {
      dynamicVariables.setValueZeroDepthZero(attributes);
    } else {
      dynamicVariables.setValueZeroDepthZero(RubyHash.newHash(runtime));
    }
    return script.getCallSite2().callIter(context, self, Helpers.constructRubyArray(runtime, script.getSymbol0(context, "id"), script.getSymbol1(context, "value")),
        Helpers.createBlock19(context, self,
            script.getBlockBody190(context, script.getScope5(context, script.getScope4(), "BLOCK,attribute,0,0,-1"),
                "\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|field_values\\|enum_field_value\\,rb:59:true:qattribute")));
  }

  public static IRubyObject block_0$RUBY$initialize(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Ruby runtime = context.runtime;
    DynamicScope dynamicVariables = context.getCurrentScope();
    IRubyObject attribute = context.nil;
    Helpers.processBlockArgument(runtime, block);
    attribute = Helpers.elementOrNil(args, 0, context.nil);
    CallSite setter = script.getCallSite3();
    // The 20 passed to newStringLight is only an initial capacity; the string grows as pieces are
    // appended.
    RubyString variableName = Helpers.shortcutAppend(
        Helpers.appendByteList19(RubyString.newStringLight(runtime, 20, script.getEncoding0()), script.getByteList0(), 32),
        script.getCallSite4().call(context, self, attribute));
    // The attributes hash sits in slot 0 of the captured initialize scope, one level out from the
    // block's own scope.
    IRubyObject finalResult = script.getCallSite5().call(context, self, dynamicVariables.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), attribute);
    if (!finalResult.isTrue()) {
      finalResult = script.getCallSite6().call(context, self, dynamicVariables.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), script.getCallSite7().call(context, self, attribute));
    }
    return setter.call(context, self, self, variableName, finalResult);
  }

  @JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__4$RUBY$inspect(enum_field_value script, ThreadContext context, IRubyObject self, Block block) {
    Ruby runtime = context.runtime;
    IRubyObject values = context.nil;
    values = runtime.newArray();
    // A nil or false @id is left out entirely, so 0 still appears but false does not.
    IRubyObject id = script.getVariable0(context, "@id", self);
    if (id.isTrue()) {
      script.getCallSite8().call(context, self, values, script.getVariable1(context, "@id", self));
    }
    IRubyObject value = script.getVariable2(context, "@value", self);
    if (value.isTrue()) {
      script.getCallSite9().call(context, self, values,
          Helpers.appendByteList19(
              Helpers.shortcutAppend(
                  Helpers.appendByteList19(RubyString.newStringLight(runtime, 30, script.getEncoding0()), script.getByteList1(), 32),
                  script.getVariable3(context, "@value", self)),
              script.getByteList1(), 32));
    }
    // Call site 11 fetches self's class and call site 10 its name. Call site 13 compacts the
    // values, and call site 12 joins them with the cached ", " string.
    return Helpers.appendByteList19(
        Helpers
            .shortcutAppend(
                Helpers.appendByteList19(
                    Helpers.shortcutAppend(
                        Helpers.appendByteList19(RubyString.newStringLight(runtime, 50, script.getEncoding0()), script.getByteList2(), 32),
                        script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, self))),
                    script.getByteList3(), 32),
                script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, values), script.getString4(context, 32))),
        script.getByteList5(), 32);
  }

  public static IRubyObject method__4$RUBY$inspect(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 0);
    return method__4$RUBY$inspect(script, context, self, block);
  }

  @JRubyMethod(name = "to_s", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__5$RUBY$to_s(enum_field_value script, ThreadContext context, IRubyObject self, Block block) {
    return script.getVariable4(context, "@value", self);
  }

  public static IRubyObject method__5$RUBY$to_s(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 0);
    return method__5$RUBY$to_s(script, context, self, block);
  }

  /**
   * Works like a Ruby case on object, trying each class's === in turn. An instance of self's class
   * defers to eql?. A Fixnum is compared with self.id, and a String with self.value. Anything else
   * is false. Example: an object with id 4 equals 4, and an object with value "x" equals "x".
   */
  @JRubyMethod(name = "==", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__6$RUBY$__(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject object, Block block) {
    context.pollThreadEvents();
    IRubyObject finalResult;
    // Call site 15 fetches self.class, so a subclass instance passed in also takes the eql?
    // branch.
    if (Helpers.invokeEqqForCaseWhen(script.getCallSite(14), context, self, object, script.getCallSite(15).call(context, self, self))) {
      finalResult = script.getCallSite(16).call(context, self, self, object);
    } else {
      if (Helpers.invokeEqqForCaseWhen(script.getCallSite(17), context, self, object,
          script.getConstantFrom0(context.runtime.getObject(), context, "Fixnum"))) {
        finalResult = script.getCallSite(18).call(context, self, script.getCallSite(19).call(context, self, self), object);
      } else {
        if (Helpers.invokeEqqForCaseWhen(script.getCallSite(20), context, self, object, script.getConstantFrom1(context.runtime.getObject(), context, "String"))) {
          finalResult = script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, self), object);
        } else {
          finalResult = context.runtime.getFalse();
          context.pollThreadEvents();
        }
      }
    }
    return finalResult;
  }

  public static IRubyObject method__6$RUBY$__(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 1);
    return method__6$RUBY$__(script, context, self, args[0], block);
  }

  @JRubyMethod(name = "eql?", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__7$RUBY$eql_(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject object, Block block) {
    // Chains three checks with short-circuit: object.is_a?(self.class), then object.id == self.id,
    // then object.value == self.value. The first falsy result is returned as is; otherwise the
    // last comparison's result is returned.
    IRubyObject finalResult = script.getCallSite(23).call(context, self, object, script.getCallSite(24).call(context, self, self));
    if (finalResult.isTrue()) {
      // Object's id is the receiver of == and self's id is the argument, so object's own ==
      // decides.
      finalResult = script.getCallSite(25).call(context, self, script.getCallSite(26).call(context, self, object), script.getCallSite(27).call(context, self, self));
    }
    if (finalResult.isTrue()) {
      finalResult = script.getCallSite(28).call(context, self, script.getCallSite(29).call(context, self, object), script.getCallSite(30).call(context, self, self));
    }
    return finalResult;
  }

  public static IRubyObject method__7$RUBY$eql_(enum_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Helpers.checkArgumentCount(context, args, 1);
    return method__7$RUBY$eql_(script, context, self, args[0], block);
  }

  public static IRubyObject class_2$RUBY$EnumFieldValue(enum_field_value script, ThreadContext context, IRubyObject $class, IRubyObject[] args,
      Block block) {
    // Class and module bodies take no arguments, so any non-empty argument array raises before the
    // body runs.
    org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return class_2$RUBY$EnumFieldValue(script, context, $class, block);
  }

  public static IRubyObject module__1$RUBY$FieldValues(enum_field_value script, ThreadContext context, IRubyObject $module, IRubyObject[] args,
      Block block) {
    org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__1$RUBY$FieldValues(script, context, $module, block);
  }

  public static IRubyObject module__0$RUBY$ArsModels(enum_field_value script, ThreadContext context, IRubyObject $module, IRubyObject[] args,
      Block block) {
    org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
    return module__0$RUBY$ArsModels(script, context, $module, block);
  }

  /**
   * Sets the root scope and runs the top-level body. postLoad runs on both the normal and the
   * error path, so the context is restored before any Throwable is rethrown.
   */
  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
    try {
      setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
      IRubyObject ret = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
      Helpers.postLoad(context);
      return ret;
    } catch (Throwable t) {
      Helpers.postLoad(context);
      throw t;
    }
  }

  /**
   * Starts a new runtime with the command-line arguments as ARGV and the resource URL of this
   * class as the script name. It then loads the class definitions into the runtime's top-level
   * self.
   */
  public static void main(String[] args) {
    enum_field_value script = new enum_field_value();
    String name = enum_field_value.class.getClassLoader().getResource("lib/ars_models/field_values/enum_field_value.class").toString();
    script.setFilename(name);
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    config.setScriptFileName(name);
    Ruby ruby = Ruby.newInstance(config);
    script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
  }
}
