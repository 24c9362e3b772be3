package lib.ars_models;

import org.jruby.Ruby;
import org.jruby.RubyArray;
import org.jruby.RubyBoolean;
import org.jruby.RubyClass;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRange;
import org.jruby.RubyString;
import org.jruby.RubySymbol;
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

public class base extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/base.rb", line);
    }
    
    public base() {
        filename = "lib/ars_models/base.rb";
        runtimeCache = new RuntimeCache();
        initFromDescriptor("is_a?\uFFFFN\uFFFFlast\uFFFFN\uFFFFpop\uFFFFN\uFFFFlength\uFFFFN\uFFFF===\uFFFFN\uFFFFbuild\uFFFFF\uFFFF===\uFFFFN\uFFFFgenerate\uFFFFF\uFFFF[]\uFFFFN\uFFFFraise\uFFFFF\uFFFFname\uFFFFN\uFFFFclass\uFFFFN\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFF[]\uFFFFN\uFFFFcaller\uFFFFV\uFFFFinspect\uFFFFN\uFFFF[]\uFFFFN\uFFFF+\uFFFFN\uFFFFrindex\uFFFFN\uFFFF-\uFFFFN\uFFFF[]\uFFFFN\uFFFFkeys\uFFFFN\uFFFFempty?\uFFFFN\uFFFFraise\uFFFFF\uFFFFjoin\uFFFFN\uFFFFcollect\uFFFFN\uFFFFinspect\uFFFFN\uFFFF-\uFFFFN\uFFFFkeys\uFFFFN\uFFFFflatten\uFFFFN\uFFFF+\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFempty?\uFFFFN\uFFFFraise\uFFFFF\uFFFFjoin\uFFFFN\uFFFFcollect\uFFFFN\uFFFFinspect\uFFFFN\uFFFFeach\uFFFFN\uFFFF==\uFFFFN\uFFFFgetMessageNum\uFFFFN\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFF[]\uFFFFF\uFFFF[]=\uFFFFF\uFFFF[]\uFFFFN\uFFFFcaller\uFFFFV\uFFFFinspect\uFFFFN\uFFFF[]\uFFFFN\uFFFF+\uFFFFN\uFFFFrindex\uFFFFN\uFFFF-\uFFFFN\uFFFF[]\uFFFFN\uFFFFkeys\uFFFFN\uFFFFempty?\uFFFFN\uFFFFraise\uFFFFF\uFFFFjoin\uFFFFN\uFFFFcollect\uFFFFN\uFFFFinspect\uFFFFN\uFFFF-\uFFFFN\uFFFFkeys\uFFFFN\uFFFFflatten\uFFFFN\uFFFF+\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFempty?\uFFFFN\uFFFFraise\uFFFFF\uFFFFjoin\uFFFFN\uFFFFcollect\uFFFFN\uFFFFinspect\uFFFFN\uFFFFraise\uFFFFF\uFFFFname\uFFFFN\uFFFFclass\uFFFFN\uFFFFraise\uFFFFF\uFFFFname\uFFFFN\uFFFFclass\uFFFFN\uFFFF\16\2\1\0\5\0\0\0\0\5\0\0\11\1");
        setEncoding(0, "US-ASCII");
        setByteList(5, " for method ", getEncoding0());
        setByteList(6, "Unknown key(s): ", getEncoding0());
        setByteList(8, "Method 'generate' not implemented for ", getEncoding0());
        setByteList(4, ", ", getEncoding0());
        setByteList(0, "Invalid ", getEncoding0());
        setByteList(1, " constructor arguments.", getEncoding0());
        setByteList(7, "Method 'build' not implemented for ", getEncoding0());
        setByteList(2, "`", getEncoding0());
        setByteList(3, "Missing key(s): ", getEncoding0());
    }
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        RubyModule module = Helpers.prepareClassNamespace(context, $base.getScope0(), context.nil).defineOrGetModuleUnder("ArsModels");
        context.preCompiledClassDummyScope(module, $base.getScope1(context, $base.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels($base, context, module, Block.NULL_BLOCK);
    }
    public IRubyObject __file__(ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) { return __file__(this, context, $self, args, $block);}
    public static IRubyObject module__0$RUBY$ArsModels(base $base, ThreadContext context, IRubyObject $self, Block $block) {
        try {
            RubyClass cls = Helpers.prepareClassNamespace(context, $base.getScope1(), context.nil).defineOrGetClassUnder("Base", null);
            context.preCompiledClass(cls, $base.getScope2(context, $base.getScope1(), "LOCAL,,0,0,-1"));
            class_1$RUBY$Base($base, context, cls, Block.NULL_BLOCK);
            return context.nil;
        } finally {
            context.postCompiledClass();
        }
    }
    // Defines the methods of ArsModels::Base
    public static IRubyObject class_1$RUBY$Base(base $base, ThreadContext context, IRubyObject $self, Block $block) {
        try {
            Helpers.def(context, $self, $base, "initialize", "method__2$RUBY$initialize", $base.getScope3(context, $base.getScope2(), "LOCAL,args;options,0,0,0"), -1, "lib/ars_models/base.rb", 6, CallConfiguration.FrameFullScopeNone, "rargs");
            Helpers.defs(context, $self, $self, $base, "validate_options", "method__3$RUBY$validate_options", $base.getScope4(context, $base.getScope2(), "LOCAL,hash;options;last_call;calling_method;missing_keys;unknown_keys,1,1,-1"), -2, "lib/ars_models/base.rb", 22, CallConfiguration.FrameFullScopeFull, "qhash;ooptions");
            Helpers.defs(context, $self, $self, $base, "has_remedy_error_code", "method__4$RUBY$has_remedy_error_code", $base.getScope7(context, $base.getScope2(), "LOCAL,last_status;error_code,2,0,-1"), 2, "lib/ars_models/base.rb", 40, CallConfiguration.FrameFullScopeFull, "qlast_status;qerror_code");
            Helpers.def(context, $self, $base, "validate_options", "method__5$RUBY$validate_options", $base.getScope9(context, $base.getScope(2), "LOCAL,hash;options;last_call;calling_method;missing_keys;unknown_keys,1,1,-1"), -2, "lib/ars_models/base.rb", 50, CallConfiguration.FrameFullScopeFull, "qhash;ooptions");
            Helpers.def(context, $self, $base, "build", "method__6$RUBY$build", $base.getScope(context, $base.getScope(2), "LOCAL,args,0,0,0", 12), -1, "lib/ars_models/base.rb", 70, CallConfiguration.FrameNoneScopeNone, "rargs");
            return Helpers.def(context, $self, $base, "generate", "method__7$RUBY$generate", $base.getScope(context, $base.getScope(2), "LOCAL,args,0,0,0", 13), -1, "lib/ars_models/base.rb", 76, CallConfiguration.FrameNoneScopeNone, "rargs");
        } finally {
            context.postCompiledClass();
        }
    }
    @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__2$RUBY$initialize(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        RubyArray $args = Helpers.createSubarray(args, context.runtime, 0, 0);
        // A trailing Hash argument is taken as the options, otherwise an empty Hash is used
        IRubyObject options = $base.getCallSite0().call(context, $self, $base.getCallSite1().call(context, $self, $args), $base.getConstantFrom0(context.runtime.getObject(), context, "Hash")).isTrue() ? $base.getCallSite2().call(context, $self, $args) : RubyHash.newHash(context.runtime);
        IRubyObject case0 = $base.getCallSite3().call(context, $self, $args);
        context.pollThreadEvents();
        if (case0 instanceof RubyFixnum) {
            switch ((int) ((RubyFixnum) case0).getLongValue()) {
                case 0: return $base.getCallSite5().call(context, $self, $self, options);
                case 1: return $base.getCallSite7().call(context, $self, $self, $base.getCallSite8().call(context, $self, $args, RubyFixnum.zero(context.runtime)), options);
                default:
                    break;
            }
        } else {
            if (Helpers.invokeEqqForCaseWhen($base.getCallSite4(), context, $self, case0, RubyFixnum.zero(context.runtime))) return $base.getCallSite5().call(context, $self, $self, options);
            if (Helpers.invokeEqqForCaseWhen($base.getCallSite6(), context, $self, case0, RubyFixnum.one(context.runtime))) return $base.getCallSite7().call(context, $self, $self, $base.getCallSite8().call(context, $self, $args, RubyFixnum.zero(context.runtime)), options);
        }
        return $base.getCallSite9().call(context, $self, $self, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, $base.getEncoding0()), $base.getByteList0(), 32), $base.getCallSite(10).call(context, $self, $base.getCallSite(11).call(context, $self, $self))), $base.getByteList1(), 32));
    }
    // Checks the keys of a hash against the :required and :optional key lists, raising ArgumentError on missing or unknown keys
    @JRubyMethod(name = "validate_options", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__3$RUBY$validate_options(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.fillNil(values, context.runtime);
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 1, 0);
        if (optionsArg != null) {
            currentScope.setValueOneDepthZero(optionsArg);
        } else {
            currentScope.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        }
        IRubyObject $options = currentScope.getValueOneDepthZeroOrNil(context.nil);
        RubySymbol required = $base.getSymbol0(context, "required");
        if (!$base.getCallSite(12).call(context, $self, $options, required).isTrue()) {
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, $self, $options, required, context.runtime.newArray(), $base.getCallSite(13));
        }
        IRubyObject $options1 = currentScope.getValueOneDepthZeroOrNil(context.nil);
        RubySymbol optional = $base.getSymbol1(context, "optional");
        if (!$base.getCallSite(14).call(context, $self, $options1, optional).isTrue()) {
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, $self, $options1, optional, context.runtime.newArray(), $base.getCallSite(15));
        }
        // caller (or caller[0]) is nil when the callers are compiled .java scripts (JRuby leaves those frames out): name it `unknown'
        IRubyObject callers = $base.getCallSite(17).call(context, $self, $self);
        IRubyObject lastCall = callers.isNil() ? callers : $base.getCallSite(16).call(context, $self, callers, RubyFixnum.zero(context.runtime));
        currentScope.setValueTwoDepthZero(lastCall.isNil() ? context.runtime.newString("`unknown'") : lastCall);
        currentScope.setValueThreeDepthZero($base.getCallSite(18).call(context, $self, $base.getCallSite(19).call(context, $self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, $base.getCallSite(20).call(context, $self, $base.getCallSite(21).call(context, $self, currentScope.getValueTwoDepthZeroOrNil(context.nil), $base.getString2(context, 32)), 1L), $base.getFixnum0(context, -2)))));
        values[4] = $base.getCallSite(22).call(context, $self, $base.getCallSite(23).call(context, $self, currentScope.getValueOneDepthZeroOrNil(context.nil), $base.getSymbol0(context, "required")), $base.getCallSite(24).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        if (!$base.getCallSite(25).call(context, $self, values[4]).isTrue()) {
            $base.getCallSite(26).call(context, $self, $self, $base.getConstant1(context, $base.getScope4(), "ArgumentError"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, $base.getEncoding0()), $base.getByteList3(), 32), $base.getCallSite(27).call(context, $self, $base.getCallSite(28).callIter(context, $self, values[4], Helpers.createBlock19(context, $self, $base.getBlockBody190(context, $base.getScope5(context, $base.getScope4(), "BLOCK,key,0,0,-1"), "\\=block_0\\%RUBY\\%validate_options:1:false:2:\\=lib\\|ars_models\\|base\\,rb:33:true:qkey"))), $base.getString4(context, 32))), $base.getByteList5(), 32), currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        }
        values[5] = $base.getCallSite(30).call(context, $self, $base.getCallSite(31).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), $base.getCallSite(32).call(context, $self, Helpers.constructRubyArray(context.runtime, $base.getCallSite(33).call(context, $self, $base.getCallSite(34).call(context, $self, currentScope.getValueOneDepthZeroOrNil(context.nil), $base.getSymbol0(context, "required")), $base.getCallSite(35).call(context, $self, currentScope.getValueOneDepthZeroOrNil(context.nil), $base.getSymbol1(context, "optional"))))));
        return $base.getCallSite(36).call(context, $self, values[5]).isTrue() ? context.nil : $base.getCallSite(37).call(context, $self, $self, $base.getConstant2(context, $base.getScope4(), "ArgumentError"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, $base.getEncoding0()), $base.getByteList6(), 32), $base.getCallSite(38).call(context, $self, $base.getCallSite(39).callIter(context, $self, values[5], Helpers.createBlock19(context, $self, $base.getBlockBody191(context, $base.getScope6(context, $base.getScope4(), "BLOCK,key,0,0,-1"), "\\=block_1\\%RUBY\\%validate_options:1:false:2:\\=lib\\|ars_models\\|base\\,rb:37:true:qkey"))), $base.getString4(context, 32))), $base.getByteList5(), 32), currentScope.getValueThreeDepthZeroOrNil(context.nil)));
    }
    public static IRubyObject block_0$RUBY$validate_options(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return $base.getCallSite(29).call(context, $self, key);
    }
    public static IRubyObject block_1$RUBY$validate_options(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return $base.getCallSite(40).call(context, $self, key);
    }
    @JRubyMethod(name = "has_remedy_error_code", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$has_remedy_error_code(base $base, ThreadContext context, IRubyObject $self, IRubyObject last_status, IRubyObject error_code, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        currentScope.setValueZeroDepthZero(last_status);
        currentScope.setValueOneDepthZero(error_code);
        $base.getCallSite(41).callIter(context, $self, currentScope.getValueZeroDepthZeroOrNil(context.nil), Helpers.createBlock19(context, $self, $base.getBlockBody192(context, $base.getScope8(context, $base.getScope7(), "BLOCK,status_info,0,0,-1"), "\\=block_2\\%RUBY\\%has_remedy_error_code:1:false:2:\\=lib\\|ars_models\\|base\\,rb:41:true:qstatus_info")));
        RubyBoolean rb = context.runtime.getFalse();
        context.pollThreadEvents();
        return rb;
    }
    // Returns true from the enclosing method when an entry matches the error code
    public static IRubyObject block_2$RUBY$has_remedy_error_code(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject status_info = Helpers.elementOrNil(args, 0, context.nil);
        IRubyObject result;
        if ($base.getCallSite(42).call(context, $self, $base.getCallSite(43).call(context, $self, status_info), currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil)).isTrue()) {
            RubyBoolean rb = context.runtime.getTrue();
            context.pollThreadEvents();
            result = Helpers.throwReturnJump(rb, context);
        } else {
            result = context.nil;
        }
        return result;
    }
    public static IRubyObject method__4$RUBY$has_remedy_error_code(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Helpers.checkArgumentCount(context, args, 2);
        return method__4$RUBY$has_remedy_error_code($base, context, $self, args[0], args[1], $block);
    }
    @JRubyMethod(name = "validate_options", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__5$RUBY$validate_options(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] values = currentScope.getValues();
        Helpers.fillNil(values, context.runtime);
        Arity.raiseArgumentError(context.runtime, args, 1, 2);
        currentScope.setValueZeroDepthZero(Helpers.elementOrNil(args, 0, context.nil));
        IRubyObject optionsArg = Helpers.optElementOrNull(args, 1, 0);
        if (optionsArg != null) {
            currentScope.setValueOneDepthZero(optionsArg);
        } else {
            currentScope.setValueOneDepthZero(RubyHash.newHash(context.runtime));
        }
        IRubyObject $options = currentScope.getValueOneDepthZeroOrNil(context.nil);
        RubySymbol required = $base.getSymbol0(context, "required");
        if (!$base.getCallSite(44).call(context, $self, $options, required).isTrue()) {
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, $self, $options, required, context.runtime.newArray(), $base.getCallSite(45));
        }
        IRubyObject $options1 = currentScope.getValueOneDepthZeroOrNil(context.nil);
        RubySymbol optional = $base.getSymbol1(context, "optional");
        if (!$base.getCallSite(46).call(context, $self, $options1, optional).isTrue()) {
            Helpers.opElementAsgnWithOrPartTwoOneArg(context, $self, $options1, optional, context.runtime.newArray(), $base.getCallSite(47));
        }
        IRubyObject callers = $base.getCallSite(49).call(context, $self, $self);
        IRubyObject lastCall = callers.isNil() ? callers : $base.getCallSite(48).call(context, $self, callers, RubyFixnum.zero(context.runtime));
        currentScope.setValueTwoDepthZero(lastCall.isNil() ? context.runtime.newString("`unknown'") : lastCall);
        currentScope.setValueThreeDepthZero($base.getCallSite(50).call(context, $self, $base.getCallSite(51).call(context, $self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyRange.newInclusiveRange(context.runtime, context, $base.getCallSite(52).call(context, $self, $base.getCallSite(53).call(context, $self, currentScope.getValueTwoDepthZeroOrNil(context.nil), $base.getString2(context, 32)), 1L), $base.getFixnum0(context, -2)))));
        values[4] = $base.getCallSite(54).call(context, $self, $base.getCallSite(55).call(context, $self, currentScope.getValueOneDepthZeroOrNil(context.nil), $base.getSymbol0(context, "required")), $base.getCallSite(56).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(context.nil)));
        if (!$base.getCallSite(57).call(context, $self, values[4]).isTrue()) {
            $base.getCallSite(58).call(context, $self, $self, $base.getConstant3(context, $base.getScope(9), "ArgumentError"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, $base.getEncoding0()), $base.getByteList3(), 32), $base.getCallSite(59).call(context, $self, $base.getCallSite(60).callIter(context, $self, values[4], Helpers.createBlock19(context, $self, $base.getBlockBody193(context, $base.getScope(context, $base.getScope(9), "BLOCK,key,0,0,-1", 10), "\\=block_3\\%RUBY\\%validate_options:1:false:2:\\=lib\\|ars_models\\|base\\,rb:61:true:qkey"))), $base.getString4(context, 32))), $base.getByteList5(), 32), currentScope.getValueThreeDepthZeroOrNil(context.nil)));
        }
        values[5] = $base.getCallSite(62).call(context, $self, $base.getCallSite(63).call(context, $self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), $base.getCallSite(64).call(context, $self, Helpers.constructRubyArray(context.runtime, $base.getCallSite(65).call(context, $self, $base.getCallSite(66).call(context, $self, currentScope.getValueOneDepthZeroOrNil(context.nil), $base.getSymbol0(context, "required")), $base.getCallSite(67).call(context, $self, currentScope.getValueOneDepthZeroOrNil(context.nil), $base.getSymbol1(context, "optional"))))));
        return $base.getCallSite(68).call(context, $self, values[5]).isTrue() ? context.nil : $base.getCallSite(69).call(context, $self, $self, $base.getConstant4(context, $base.getScope(9), "ArgumentError"), Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 40, $base.getEncoding0()), $base.getByteList6(), 32), $base.getCallSite(70).call(context, $self, $base.getCallSite(71).callIter(context, $self, values[5], Helpers.createBlock19(context, $self, $base.getBlockBody194(context, $base.getScope(context, $base.getScope(9), "BLOCK,key,0,0,-1", 11), "\\=block_4\\%RUBY\\%validate_options:1:false:2:\\=lib\\|ars_models\\|base\\,rb:65:true:qkey"))), $base.getString4(context, 32))), $base.getByteList5(), 32), currentScope.getValueThreeDepthZeroOrNil(context.nil)));
    }
    public static IRubyObject block_3$RUBY$validate_options(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return $base.getCallSite(61).call(context, $self, key);
    }
    public static IRubyObject block_4$RUBY$validate_options(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Helpers.processBlockArgument(context.runtime, $block);
        IRubyObject key = Helpers.elementOrNil(args, 0, context.nil);
        return $base.getCallSite(72).call(context, $self, key);
    }
    @JRubyMethod(name = "build", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__6$RUBY$build(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Helpers.createSubarray(args, context.runtime, 0, 0);
        return $base.getCallSite(73).call(context, $self, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $base.getEncoding0()), $base.getByteList7(), 32), $base.getCallSite(74).call(context, $self, $base.getCallSite(75).call(context, $self, $self))));
    }
    @JRubyMethod(name = "generate", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__7$RUBY$generate(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Helpers.createSubarray(args, context.runtime, 0, 0);
        return $base.getCallSite(76).call(context, $self, $self, Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 20, $base.getEncoding0()), $base.getByteList8(), 32), $base.getCallSite(77).call(context, $self, $base.getCallSite(78).call(context, $self, $self))));
    }
    public static IRubyObject class_1$RUBY$Base(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Base($base, context, $self, $block);
    }
    public static IRubyObject module__0$RUBY$ArsModels(base $base, ThreadContext context, IRubyObject $self, IRubyObject[] args, Block $block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels($base, context, $self, $block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject $self, boolean wrap) {
    try {
        setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
        return __file__(this, context, $self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    } finally {
Helpers.postLoad(context);
    }
    }
    public static void main(String[] args) {
        base script = new base();
        String filename = base.class.getClassLoader().getResource("lib/ars_models/base.class").toString();
        script.setFilename(filename);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(filename);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }

}
