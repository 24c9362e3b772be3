/*
 * Defines ArsModels::Fields::EnumFieldOption, a small value holder built from one enum item.
 * Loading runs from load through the two namespace modules into the class body, which declares
 * readers for name and id and then defines initialize. initialize reads the item's name and number
 * once and stores them in @name and @id, so later changes to the item are not reflected.
 */
package lib.ars_models.fields;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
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

public class enum_field_option extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/fields/enum_field_option.rb", line);
    }

    /**
     * Sets up the call-site cache from the descriptor; unlike EnumField, no byte lists are needed
     * here.
     */
    public enum_field_option() {
        filename = "lib/ars_models/fields/enum_field_option.rb";
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("attr_reader\uFFFFF\uFFFFattr_reader\uFFFFF\uFFFFgetEnumItemName\uFFFFN\uFFFFgetEnumItemNumber\uFFFFN\uFFFF\5\2\0\0\0\0\0\0\2\0\0\0\0\0");
    }

    /**
     * Wraps the file body in preLoad and postLoad, and the finally block restores the context even
     * on failure.
     */
    @Override
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            return __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        } finally {
            Helpers.postLoad(context);
        }
    }

    /**
     * Opens ArsModels at top level, or reuses it, and pushes its scope before running the module
     * body.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(enum_field_option __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RubyModule ArsModels = Helpers.prepareClassNamespace(context, __script__.getScope0(), context.nil).defineOrGetModuleUnder("ArsModels");
        context.preCompiledClassDummyScope(ArsModels, __script__.getScope1(context, __script__.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels(__script__, context, ArsModels, Block.NULL_BLOCK);
    }

    /**
     * Instance entry point that passes this script object to the static body.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Opens Fields inside ArsModels; the finally block pops the scope pushed by __file__.
     */
    public static IRubyObject module__0$RUBY$ArsModels(enum_field_option __script__, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule Fields = Helpers.prepareClassNamespace(context, __script__.getScope1(), context.nil).defineOrGetModuleUnder("Fields");
            context.preCompiledClassDummyScope(Fields, __script__.getScope2(context, __script__.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Fields(__script__, context, Fields, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    public static IRubyObject module__1$RUBY$Fields(enum_field_option __script__, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Gives no explicit superclass, so the class is created without naming one, or
            // reopened if it already exists.
            RubyClass EnumFieldOption = Helpers.prepareClassNamespace(context, __script__.getScope2(), context.nil).defineOrGetClassUnder("EnumFieldOption", null);
            context.preCompiledClass(EnumFieldOption, __script__.getScope3(context, __script__.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$EnumFieldOption(__script__, context, EnumFieldOption, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Class body; the reader declarations come before initialize is defined, and the def result is
     * returned.
     */
    public static IRubyObject class_2$RUBY$EnumFieldOption(enum_field_option __script__, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.getValues();
        context.getCurrentScope();
        try {
            // Declares the name and id readers that EnumField's indexing block calls on each
            // option.
            __script__.getCallSite0().call(context, self, self, __script__.getSymbol0(context, "name"));
            __script__.getCallSite1().call(context, self, self, __script__.getSymbol1(context, "id"));

            // line 6
            return Helpers.def(context, self, __script__, "initialize", "method__3$RUBY$initialize",
                    __script__.getScope4(context, __script__.getScope3(), "LOCAL,ars_enum_item,1,0,-1"), 1, "lib/ars_models/fields/enum_field_option.rb", 6, CallConfiguration.FrameNoneScopeNone, "qars_enum_item");
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$initialize(enum_field_option __script__, ThreadContext context, IRubyObject self, IRubyObject ars_enum_item, Block block) {
        __script__.setVariable0("@name", self, __script__.getCallSite2().call(context, self, ars_enum_item));
        return __script__.setVariable1("@id", self, __script__.getCallSite3().call(context, self, ars_enum_item));
    }

    /**
     * Entry point for calls that pass an argument array; it raises ArgumentError unless there is
     * exactly one argument, then delegates.
     */
    public static IRubyObject method__3$RUBY$initialize(enum_field_option __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Helpers.checkArgumentCount(context, args, 1);
        return method__3$RUBY$initialize(__script__, context, self, args[0], block);
    }

    /**
     * Array-argument entry point for the class body; it requires zero arguments.
     */
    public static IRubyObject class_2$RUBY$EnumFieldOption(enum_field_option __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_2$RUBY$EnumFieldOption(__script__, context, self, block);
    }

    /**
     * Array-argument entry point for the Fields body; it requires zero arguments.
     */
    public static IRubyObject module__1$RUBY$Fields(enum_field_option __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Fields(__script__, context, self, block);
    }

    /**
     * Array-argument entry point for the ArsModels body; it requires zero arguments.
     */
    public static IRubyObject module__0$RUBY$ArsModels(enum_field_option __script__, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(__script__, context, self, block);
    }

    /**
     * Standalone launcher: it builds a runtime whose ARGV is args and loads the script under its
     * class-path location.
     */
    public static void main(String[] args) {
        // invoke the script as a main
        enum_field_option script = new enum_field_option();
        String filename = enum_field_option.class.getClassLoader().getResource("lib/ars_models/fields/enum_field_option.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
