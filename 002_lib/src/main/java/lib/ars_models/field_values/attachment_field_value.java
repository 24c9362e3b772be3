/*
 * Defines, at load time, the Ruby class ArsModels::FieldValues::AttachmentFieldValue, which holds
 * an attachment's name, size and content and can convert the content to and from base64. Loading
 * goes through load, which sets up a root scope and calls __file__. __file__ requires base64, then
 * steps down through the ArsModels module body, the FieldValues module body and the class body,
 * each opening its namespace and passing it to the next. The class body declares the three
 * accessors and binds the static method__N bodies below as the Ruby methods initialize,
 * base64_content, base64_content=, to_s and inspect. All bodies read call sites, strings and
 * symbols from tables built in the constructor, by index.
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
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Each instance owns its runtime cache, and the static bodies receive the instance as script so
 * they can reach the call sites and constants cached under each index.
 */
public class attachment_field_value extends AbstractScript {
  private static void setPosition(ThreadContext context, int position) {
    context.setFileAndLine("lib/ars_models/field_values/attachment_field_value.rb", position);
  }
  public attachment_field_value() {
    filename = "lib/ars_models/field_values/attachment_field_value.rb";
    super.runtimeCache = new RuntimeCache();
    // The descriptor lists call-site method names in index order: 0 require, 1 to 3 attr_accessor,
    // 4 each, 5 instance_variable_set, 6 and 9 to_s, 7, 8, 10 and 13 hash lookups, 11 content=, 12
    // and 15 decode64, 14 encode64, 16 to 19 name and size; every getCallSite(n) below depends on
    // this order.
    initFromDescriptor("require\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFeach\uFFFFN\uFFFFinstance_variable_set\uFFFFF\uFFFFto_s\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_s\uFFFFN\uFFFF[]\uFFFFN\uFFFFcontent=\uFFFFF\uFFFFdecode64\uFFFFN\uFFFF[]\uFFFFN\uFFFFencode64\uFFFFN\uFFFFdecode64\uFFFFN\uFFFFname\uFFFFV\uFFFFsize\uFFFFV\uFFFFsize\uFFFFV\uFFFFname\uFFFFV\uFFFF\12\4\0\0\3\0\0\1\1\1\0\0\10\1");
    setEncoding(0, "US-ASCII");
    // Byte-list slots are filled by index, not in order: slot 0 is the library required at load,
    // slot 1 the instance-variable prefix, slots 2 to 4 the literal pieces of to_s and slots 5 to
    // 7 those of inspect.
    setByteList(1, "@", getEncoding0());
    setByteList(4, ")", getEncoding0());
    setByteList(3, "'(", getEncoding0());
    setByteList(7, "'>", getEncoding0());
    setByteList(6, ") '", getEncoding0());
    setByteList(0, "base64", getEncoding0());
    setByteList(5, "#<Attachment (", getEncoding0());
    setByteList(2, "File#'", getEncoding0());
  }
  @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject __file__(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
      RubyModule klazz;
      
      // Requires base64 (string slot 0) before any module is opened, so the Base64 constant
      // resolves when initialize, base64_content and base64_content= later run.
      script.getCallSite(0).call(context, self, self, script.getString0(context, 32));
      klazz = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("ArsModels");
      // Pushes the ArsModels scope; the matching pop is the finally in module__0, so this push and
      // that pop must stay paired.
      context.preCompiledClassDummyScope(klazz, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
      return module__0$RUBY$ArsModels(script, context, klazz, Block.NULL_BLOCK);
  }
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
      return __file__(this, context, self, arg0, block);
  }
  public static IRubyObject module__0$RUBY$ArsModels(attachment_field_value script, ThreadContext context, IRubyObject self, Block block) {
      try {
      RubyModule klazz;
      
      // Same pattern one level down: the FieldValues scope pushed here is popped by the finally in
      // module__1, and this method's own finally pops the ArsModels scope.
      klazz = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("FieldValues");
      context.preCompiledClassDummyScope(klazz, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
      module__1$RUBY$FieldValues(script, context, klazz, Block.NULL_BLOCK);
      return context.nil;
      } finally {
          context.postCompiledClass();
      }
  }
  public static IRubyObject module__1$RUBY$FieldValues(attachment_field_value script, ThreadContext context, IRubyObject self, Block block) {
      try {
      RubyClass klazz;
      
      // defineOrGetClassUnder reopens AttachmentFieldValue if it already exists and creates it
      // otherwise; the class scope pushed next is popped in class_2's finally.
      klazz = Helpers.prepareClassNamespace(context, script.getScope2(), context.nil).defineOrGetClassUnder("AttachmentFieldValue", null);
      context.preCompiledClass(klazz, script.getScope3(context, script.getScope2(), "LOCAL,,0,0,-1"));
      class_2$RUBY$AttachmentFieldValue(script, context, klazz, Block.NULL_BLOCK);
      return context.nil;
      } finally {
          context.postCompiledClass();
      }
  }
  public static IRubyObject class_2$RUBY$AttachmentFieldValue(attachment_field_value script, ThreadContext context, IRubyObject self, Block block) {
      DynamicScope currentScope = context.getCurrentScope();
      currentScope.getValues();
      context.getCurrentScope();
      try {
      // Readers and writers for name, size and content expose the instance variables that
      // initialize and base64_content= write directly.
      script.getCallSite(1).call(context, self, self, script.getSymbol0(context, "name"));
      script.getCallSite(2).call(context, self, self, script.getSymbol1(context, "size"));
      script.getCallSite(3).call(context, self, self, script.getSymbol2(context, "content"));
      // initialize is bound with arity -1 because attributes is optional; it gets a full frame and
      // scope since its block reads attributes from this method's scope.
      Helpers.def(context, self, script, "initialize", "method__3$RUBY$initialize", script.getScope4(context, script.getScope3(), "LOCAL,attributes,0,1,-1"), -1, "lib/ars_models/field_values/attachment_field_value.rb", 9, CallConfiguration.FrameFullScopeFull, "oattributes");
      Helpers.def(context, self, script, "base64_content", "method__4$RUBY$base64_content", script.getScope6(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field_values/attachment_field_value.rb", 16, CallConfiguration.FrameNoneScopeNone, "NONE");
      Helpers.def(context, self, script, "base64_content=", "method__5$RUBY$base64_content_", script.getScope7(context, script.getScope3(), "LOCAL,base64_content,1,0,-1"), 1, "lib/ars_models/field_values/attachment_field_value.rb", 20, CallConfiguration.FrameNoneScopeNone, "qbase64_content");
      Helpers.def(context, self, script, "to_s", "method__6$RUBY$to_s", script.getScope8(context, script.getScope3(), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field_values/attachment_field_value.rb", 24, CallConfiguration.FrameNoneScopeNone, "NONE");
      return Helpers.def(context, self, script, "inspect", "method__7$RUBY$inspect", script.getScope9(context, script.getScope(3), "LOCAL,,0,0,-1"), 0, "lib/ars_models/field_values/attachment_field_value.rb", 28, CallConfiguration.FrameNoneScopeNone, "NONE");
      } finally {
          context.postCompiledClass();
      }
  }
  @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 1, rest = false)
  public static IRubyObject method__3$RUBY$initialize(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
      DynamicScope currentScope = context.getCurrentScope();
      // Accepts zero or one argument; with none, attributes becomes a new empty hash, so every
      // lookup below yields nil and all three instance variables end up nil.
      Arity.raiseArgumentError(context.runtime, arg0, 0, 1);
      IRubyObject attributes = Helpers.optElementOrNull(arg0, 0, 0);
      
      if (attributes != null) {
          currentScope.setValueZeroDepthZero(attributes);
      } else {
          currentScope.setValueZeroDepthZero(RubyHash.newHash(context.runtime));
      }
      // Runs block_0 once for each of :name, :size and :content, so each instance variable is set
      // from attributes.
      script.getCallSite(4).callIter(context, self, Helpers.constructRubyArray(context.runtime, script.getSymbol0(context, "name"), script.getSymbol1(context, "size"), script.getSymbol2(context, "content")), Helpers.createBlock19(context, self, script.getBlockBody190(context, script.getScope5(context, script.getScope4(), "BLOCK,attribute,0,0,-1"), "\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|field_values\\|attachment_field_value\\,rb:10:true:qattribute")));
      // After the plain attributes, a truthy attributes[:base64_content] is decoded and passed to
      // content=, so when both :content and :base64_content are given, the decoded value wins;
      // otherwise initialize returns nil.
      return (script.getCallSite(10).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getSymbol3(context, "base64_content")).isTrue()) ? script.getCallSite(11).call(context, self, self, script.getCallSite(12).call(context, self, script.getConstant0(context, script.getScope4(), "Base64"), script.getCallSite(13).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), script.getSymbol3(context, "base64_content")))) : context.nil;
  }
  public static IRubyObject block_0$RUBY$initialize(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
      DynamicScope scope = context.getCurrentScope();
      Helpers.processBlockArgument(context.runtime, block);
      IRubyObject attribute = Helpers.elementOrNil(arg0, 0, context.nil);
      
      // Builds the variable name by appending attribute.to_s to the '@' prefix, so :size becomes
      // '@size'.
      RubyString variableName = Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, script.getEncoding0()), script.getByteList1(), 32), script.getCallSite(6).call(context, self, attribute));
      // Reads attributes from the enclosing initialize scope, trying the symbol key first.
      IRubyObject value = script.getCallSite(7).call(context, self, scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), attribute);
      // fall back to a second lookup when the first one gives a falsy value
      if (!value.isTrue()) {
          // The retry uses attribute.to_s, so a string-keyed hash such as {'name' => 'a.txt'}
          // still sets @name; a false value under the symbol key also triggers the retry.
          value = script.getCallSite(8).call(context, self, scope.getNextCapturedScope().getValueZeroDepthZeroOrNil(context.nil), script.getCallSite(9).call(context, self, attribute));
      }
      // Assigns through instance_variable_set rather than the writers, so content= is not called
      // while the plain attributes are copied.
      return script.getCallSite(5).call(context, self, self, variableName, value);
  }
  @JRubyMethod(name = "base64_content", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__4$RUBY$base64_content(attachment_field_value script, ThreadContext context, IRubyObject self, Block block) {
      // Encodes @content on every call with no caching; encode64 inserts line feeds, so the result
      // need not match byte for byte the string given to base64_content=.
      return script.getCallSite(14).call(context, self, script.getConstant1(context, script.getScope6(), "Base64"), script.getVariable0(context, "@content", self));
  }
  public static IRubyObject method__4$RUBY$base64_content(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
      // The array-form entry checks that no argument was passed, then delegates to the fixed-arity
      // body.
      Helpers.checkArgumentCount(context, arg0, 0);
      return method__4$RUBY$base64_content(script, context, self, block);
  }
  @JRubyMethod(name = "base64_content=", frame = true, required = 1, optional = 0, rest = false)
  public static IRubyObject method__5$RUBY$base64_content_(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject arg0, Block block) {
      // Decodes the argument and stores it straight into @content, bypassing the content= writer.
      return script.setVariable0("@content", self, script.getCallSite(15).call(context, self, script.getConstant2(context, script.getScope7(), "Base64"), arg0));
  }
  public static IRubyObject method__5$RUBY$base64_content_(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
      // Enforces exactly one argument before handing arg0[0] to the fixed-arity body.
      Helpers.checkArgumentCount(context, arg0, 1);
      return method__5$RUBY$base64_content_(script, context, self, arg0[0], block);
  }
  @JRubyMethod(name = "to_s", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__6$RUBY$to_s(attachment_field_value script, ThreadContext context, IRubyObject self, Block block) {
      // Concatenates "File#'", name, "'(", size and ")" into a new string; name 'a.txt' with size
      // 12 gives File#'a.txt'(12).
      return Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList2(), 32), script.getCallSite(16).call(context, self, self)), script.getByteList3(), 32), script.getCallSite(17).call(context, self, self)), script.getByteList4(), 32);
  }
  public static IRubyObject method__6$RUBY$to_s(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
      // Rejects any argument, then delegates to the fixed-arity to_s body.
      Helpers.checkArgumentCount(context, arg0, 0);
      return method__6$RUBY$to_s(script, context, self, block);
  }
  @JRubyMethod(name = "inspect", frame = true, required = 0, optional = 0, rest = false)
  public static IRubyObject method__7$RUBY$inspect(attachment_field_value script, ThreadContext context, IRubyObject self, Block block) {
      // Same build with the fields swapped: size 12 and name 'a.txt' give #<Attachment (12)
      // 'a.txt'>.
      return Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 50, script.getEncoding0()), script.getByteList5(), 32), script.getCallSite(18).call(context, self, self)), script.getByteList6(), 32), script.getCallSite(19).call(context, self, self)), script.getByteList7(), 32);
  }
  public static IRubyObject method__7$RUBY$inspect(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] arg0, Block block) {
      // Rejects any argument, then delegates to the fixed-arity inspect body.
      Helpers.checkArgumentCount(context, arg0, 0);
      return method__7$RUBY$inspect(script, context, self, block);
  }
  
  public static IRubyObject class_2$RUBY$AttachmentFieldValue(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      // The class body takes no arguments, so the array form only checks that none were passed.
      Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
      return class_2$RUBY$AttachmentFieldValue(script, context, self, block);
  }
  
  public static IRubyObject module__1$RUBY$FieldValues(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      // Like the other array forms, this only enforces zero arguments before running the
      // FieldValues body.
      Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
      return module__1$RUBY$FieldValues(script, context, self, block);
  }
  
  public static IRubyObject module__0$RUBY$ArsModels(attachment_field_value script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
      // Zero-argument check, then the ArsModels body runs.
      Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
      return module__0$RUBY$ArsModels(script, context, self, block);
  }
  
  /**
   * Sets up a root scope, runs the file body, and tears the scope down in finally even when the
   * body raises.
   */
  public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
      try {
          setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
          
          return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
      } finally {
          Helpers.postLoad(context);
      }
  }
  
  public static void main(String[] args) {
      attachment_field_value script = new attachment_field_value();
      // Points the script's filename at its own resource on the classpath.
      String file = attachment_field_value.class.getClassLoader().getResource("lib/ars_models/field_values/attachment_field_value.class").toString();
      script.setFilename(file);
      
      // Builds a runtime whose argv is the command-line arguments, then loads the file body
      // against the top-level self, which only defines the class.
      RubyInstanceConfig config = new RubyInstanceConfig();
      config.setArgv(args);
      config.setScriptFileName(file);
      Ruby ruby = Ruby.newInstance(config);
      script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
  }
  
}
