/*
 * Defines, when loaded into a JRuby runtime, a Ruby exception class ModelException under
 * ArsModels::Exceptions, with StandardError as its superclass. load calls __file__, which opens
 * ArsModels; module__0 opens Exceptions; module__1 creates or reopens the class; class_2 declares
 * four attributes and binds initialize, internal_stack_trace, message and to_s to the static
 * method bodies here. All bodies share the script instance $self, whose runtime cache of call
 * sites, symbols, strings and scopes is filled once by the constructor. The numeric indices used
 * in every body must therefore stay in step with that setup. initialize fills message_type,
 * message_number, message_text and appended_text from an options hash or from message objects,
 * then records a converted stack trace.
 */
package lib.ars_models.exceptions;

import org.jruby.Ruby;
import org.jruby.RubyClass;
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
 * Script object whose static methods are the Ruby method and block bodies; the instance itself is
 * passed as $self so that every body reads the same runtime cache.
 */
public class model_exception extends AbstractScript {
    private static void setPosition(ThreadContext context, int lineNumber) {
        context.setFileAndLine("lib/ars_models/exceptions/model_exception.rb", lineNumber);
    }

    /**
     * Builds the shared cache; getCallSite(n), getByteList(n) and getString(n) in the bodies below
     * read the slots filled here by index, so reordering a slot silently changes which value a
     * body gets.
     */
    public  model_exception() {
      this.filename = "lib/ars_models/exceptions/model_exception.rb";
      this.runtimeCache = new RuntimeCache();
      // Registers the call-site table that every getCallSite index below refers to; its entry
      // order must match those indices exactly.
      initFromDescriptor("attr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFattr_accessor\uFFFFF\uFFFFis_a?\uFFFFN\uFFFFlast\uFFFFN\uFFFFdup\uFFFFN\uFFFFpop\uFFFFN\uFFFFlength\uFFFFN\uFFFF===\uFFFFN\uFFFFeach\uFFFFN\uFFFFhas_key?\uFFFFN\uFFFFsend\uFFFFF\uFFFF[]\uFFFFN\uFFFF===\uFFFFN\uFFFFis_a?\uFFFFN\uFFFF[]\uFFFFN\uFFFFARException\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFraise\uFFFFF\uFFFF[]\uFFFFN\uFFFFget_last_status\uFFFFN\uFFFF[]\uFFFFN\uFFFF==\uFFFFN\uFFFFlength\uFFFFN\uFFFFraise\uFFFFF\uFFFF>\uFFFFN\uFFFFlength\uFFFFN\uFFFFselect\uFFFFN\uFFFF>=\uFFFFN\uFFFFget_message_type\uFFFFN\uFFFFcollect\uFFFFN\uFFFFget_message_type\uFFFFN\uFFFFget_message_num\uFFFFN\uFFFFget_message_text\uFFFFN\uFFFF==\uFFFFN\uFFFFlength\uFFFFN\uFFFFuniq\uFFFFN\uFFFFsend\uFFFFF\uFFFFsend\uFFFFN\uFFFFfirst\uFFFFN\uFFFFsend\uFFFFF\uFFFFsend\uFFFFN\uFFFFfirst\uFFFFN\uFFFFsend\uFFFFF\uFFFFsend\uFFFFN\uFFFFfirst\uFFFFN\uFFFFsend\uFFFFF\uFFFFjoin\uFFFFN\uFFFFcollect\uFFFFN\uFFFFsend\uFFFFN\uFFFFsend\uFFFFF\uFFFFget_message_type\uFFFFN\uFFFFfirst\uFFFFN\uFFFFsend\uFFFFF\uFFFFget_message_num\uFFFFN\uFFFFfirst\uFFFFN\uFFFFsend\uFFFFF\uFFFFget_message_text\uFFFFN\uFFFFfirst\uFFFFN\uFFFFsend\uFFFFF\uFFFFget_appended_text\uFFFFN\uFFFFfirst\uFFFFN\uFFFFsend\uFFFFF\uFFFFsend\uFFFFN\uFFFF[]\uFFFFN\uFFFFsend\uFFFFF\uFFFFsend\uFFFFN\uFFFF[]\uFFFFN\uFFFFsend\uFFFFF\uFFFFsend\uFFFFN\uFFFF[]\uFFFFN\uFFFFsend\uFFFFF\uFFFFsend\uFFFFN\uFFFF[]\uFFFFN\uFFFFeach\uFFFFN\uFFFFhas_key?\uFFFFN\uFFFFsend\uFFFFF\uFFFF[]\uFFFFN\uFFFFcollect\uFFFFN\uFFFFstack_trace\uFFFFN\uFFFF[]\uFFFFN\uFFFFto_s\uFFFFN\uFFFFraise\uFFFFF\uFFFFname\uFFFFN\uFFFFclass\uFFFFN\uFFFF[]\uFFFFN\uFFFFmessage_type\uFFFFV\uFFFFmessage_number\uFFFFV\uFFFFmessage_text\uFFFFV\uFFFFappended_text\uFFFFV\uFFFFjoin\uFFFFN\uFFFFcompact\uFFFFN\uFFFFcollect\uFFFFN\uFFFFmessage_text\uFFFFV\uFFFFappended_text\uFFFFV\uFFFF==\uFFFFN\uFFFF\17\4\0\0\2\0\0\3\1\7\0\0\17\1");
      // Encoding slot 0, read by getEncoding0 for every literal and every fresh string built in
      // the bodies.
      setEncoding(0, "US-ASCII");
      // String slot 5, the getter name that block_3 and the single-message branch pass along for
      // appended text.
      setByteList(5, "get_appended_text", getEncoding0());
      // Slot 0 holds "="; appending it to an attribute symbol builds a setter name, e.g.
      // :message_type becomes "message_type=".
      setByteList(0, "=", getEncoding0());
      // Slots 7 and 8 wrap the value computed from self in the message built for an unsupported
      // case value.
      setByteList(7, "Invalid ", getEncoding0());
      setByteList(12, "\nAppendedText: ", getEncoding0());
      // Slots 9 to 12 are the labels that message joins, each later label starting on a new line.
      setByteList(10, "\nMessageNum: ", getEncoding0());
      setByteList(9, "MessageType: ", getEncoding0());
      setByteList(2, "get_message_type", getEncoding0());
      setByteList(3, "get_message_num", getEncoding0());
      setByteList(11, "\nMessageText: ", getEncoding0());
      // Slot 13 is the value block_6 compares each text against to turn it into nil.
      setByteList(13, "", getEncoding0());
      // Slot 6 is the separator handed to the joining call for the appended texts of several
      // messages.
      setByteList(6, ", ", getEncoding0());
      // Slot 1 is the text handed to call site 28 when the messages collection is found empty.
      setByteList(1, "No message error", getEncoding0());
      setByteList(4, "get_message_text", getEncoding0());
      setByteList(8, " constructor arguments.", getEncoding0());
      // Slot 14 is the separator to_s passes to its final call.
      setByteList(14, ": ", getEncoding0());
    }

    /**
     * Top-level body: fetches or creates the ArsModels module in the current namespace, then runs
     * its body with that module as self.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] rest, Block block) {
        RubyModule moduleContainer = Helpers.prepareClassNamespace(context, $self.getScope0(), context.nil);
        RubyModule arsModels = moduleContainer.defineOrGetModuleUnder("ArsModels");
        // Pushes a class frame for ArsModels; the matching pop is the finally in module__0, not
        // here. Each nested body pops the frame its caller pushed, so moving a push or a pop
        // unbalances the frame stack.
        context.preCompiledClassDummyScope(arsModels, $self.getScope1(context, $self.getScope0(), "LOCAL,,0,0,-1"));
        return module__0$RUBY$ArsModels($self, context, arsModels, Block.NULL_BLOCK);
    }

    /**
     * Instance form for callers that go through the AbstractScript interface; it forwards to the
     * static body with this script as $self.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] rest, Block block) {
        return this.__file__(this, context, self, rest, block);
    }

    /**
     * Body of ArsModels: opens Exceptions inside it and pushes a frame for it, which module__1
     * pops.
     */
    public static IRubyObject module__0$RUBY$ArsModels(model_exception $self, ThreadContext context, IRubyObject self, Block block) {
        try {
            RubyModule exceptions = Helpers.prepareClassNamespace(context, $self.getScope1(), context.nil).defineOrGetModuleUnder("Exceptions");
            context.preCompiledClassDummyScope(exceptions, $self.getScope2(context, $self.getScope1(), "LOCAL,,0,0,-1"));
            module__1$RUBY$Exceptions($self, context, exceptions, Block.NULL_BLOCK);
        } finally {
            // Pops the ArsModels frame pushed in __file__, even when a nested body throws.
            context.postCompiledClass();
        }
        return context.nil;
    }

    public static IRubyObject module__1$RUBY$Exceptions(model_exception $self, ThreadContext context, IRubyObject self, Block block) {
        try {
            // Looks up StandardError from the Exceptions scope; prepareSuperClass rejects a value
            // that is not a class.
            RubyClass superClass = Helpers.prepareSuperClass(context.runtime, $self.getConstant0(context, $self.getScope2(), "StandardError"));
            // Reuses an existing ModelException if one is already defined under Exceptions, so
            // loading the file twice reopens the class instead of making a second one.
            RubyClass modelException = Helpers.prepareClassNamespace(context, $self.getScope2(), context.nil).defineOrGetClassUnder("ModelException", superClass);
            context.preCompiledClass(modelException, $self.getScope3(context, $self.getScope2(), "LOCAL,,0,0,-1"));
            class_2$RUBY$ModelException($self, context, modelException, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
        return context.nil;
    }

    /**
     * Class body: runs the four attribute declarations, then binds each method name to a static
     * body here by its Java method name.
     */
    public static IRubyObject class_2$RUBY$ModelException(model_exception $self, ThreadContext context, IRubyObject self, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject[] args = currentScope.getValues();
        currentScope = context.getCurrentScope();
        try {
            // Call sites 0 to 3 are invoked on the class with the four attribute symbols;
            // initialize later assigns these attributes through name= setters, and message reads
            // four values back from self.
            $self.getCallSite0().call(context, self, self, $self.getSymbol0(context, "appended_text"));
            $self.getCallSite1().call(context, self, self, $self.getSymbol1(context, "message_number"));
            $self.getCallSite2().call(context, self, self, $self.getSymbol2(context, "message_text"));
            $self.getCallSite3().call(context, self, self, $self.getSymbol3(context, "message_type"));
            // Binds initialize with arity -1, so any argument count is accepted and checked
            // inside. Its scope keeps args, options, messages and signatures in slots 0 to 3,
            // which the currentScope getters below read by position.
            Helpers.def(context, self, $self, "initialize", "method__3$RUBY$initialize", $self.getScope4(context, $self.getScope3(), "LOCAL,args;options;messages;signatures,0,0,0"), -1, "lib/ars_models/exceptions/model_exception.rb", 27, CallConfiguration.FrameFullScopeFull, "rargs");
            // internal_stack_trace takes an optional lines argument kept in its own scope.
            Helpers.def(context, self, $self, "internal_stack_trace", "method__4$RUBY$internal_stack_trace", $self.getScope(context, $self.getScope(3), "LOCAL,lines,0,1,-1", 11), -1, "lib/ars_models/exceptions/model_exception.rb", 82, CallConfiguration.FrameFullScopeNone, "olines");
            // message takes no arguments and needs neither frame nor heap scope, since it only
            // calls methods on self.
            Helpers.def(context, self, $self, "message", "method__5$RUBY$message", $self.getScope(context, $self.getScope(3), "LOCAL,,0,0,-1", 12), 0, "lib/ars_models/exceptions/model_exception.rb", 91, CallConfiguration.FrameNoneScopeNone, "NONE");
            // The value of the last definition becomes the class body's result; the finally below
            // pops the frame pushed by module__1.
            return Helpers.def(context, self, $self, "to_s", "method__6$RUBY$to_s", $self.getScope(context, $self.getScope(3), "LOCAL,,0,0,-1", 13), 0, "lib/ars_models/exceptions/model_exception.rb", 96, CallConfiguration.FrameFullScopeFull, "NONE");
        } finally {
            context.postCompiledClass();
        }
    }

    /**
     * Sets the four attributes in one of two modes chosen by a case value, stores a converted
     * stack trace, and otherwise hands an "Invalid ... constructor arguments." string to call site
     * 86.
     */
    @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject method__3$RUBY$initialize(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] rest, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        label:
        {
            // args becomes a Ruby array of all the positional arguments, starting at index 0.
            currentScope.setValueZeroDepthZero(Helpers.createSubarray(rest, context.runtime, 0, 0));
            // options is the result of call sites 7 and 6 on args when call site 4 says the value
            // call site 5 derives from args matches the Hash constant; otherwise it is a fresh
            // empty hash. It is never left nil, so block_0 and block_4 can always test it.
            currentScope.setValueOneDepthZero($self.getCallSite4().call(context, self, $self.getCallSite5().call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil)), $self.getConstantFrom1(context.runtime.getObject(), context, "Hash")).isTrue() ? $self.getCallSite6().call(context, self, $self.getCallSite7().call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil))) : RubyHash.newHash(context.runtime));
            // The case value is whatever call site 8 returns for args; only 0 and 1 lead to a
            // supported mode.
            IRubyObject caseTest = $self.getCallSite8().call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil));
            // Lets pending cross-thread events be handled before the branch is taken.
            context.pollThreadEvents();
            label11:
            {
                if (caseTest instanceof RubyFixnum) {
                    switch ((int) ((RubyFixnum) caseTest).getLongValue()) {
                        case 0:
                            break;
                        case 1:
                            break label11;
                        default:
                            break label;
                    }
                } else {
                    boolean matched = Helpers.invokeEqqForCaseWhen($self.getCallSite9(), context, self, caseTest, RubyFixnum.zero(context.runtime));
                    if (!matched) {
                        matched = Helpers.invokeEqqForCaseWhen($self.getCallSite(14), context, self, caseTest, RubyFixnum.one(context.runtime));
                        if (!matched) {
                            break label;
                        }
                        break label11;
                    }
                }
                // Case 0: block_0 runs once for each of the four attribute symbols, and initialize
                // returns here, so @internal_stack_trace is never set in this mode and
                // internal_stack_trace later returns nil.
                return $self.getCallSite(10).callIter(context, self, Helpers.constructRubyArray(context.runtime, $self.getSymbol3(context, "message_type"), $self.getSymbol1(context, "message_number"), $self.getSymbol2(context, "message_text"), $self.getSymbol0(context, "appended_text")), Helpers.createBlock19(context, self, $self.getBlockBody190(context, $self.getScope5(context, $self.getScope4(), "BLOCK,attribute,0,0,-1"), "\\=block_0\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|exceptions\\|model_exception\\,rb:35:true:qattribute")));
            }
            // Case 1: call site 15 tests the element at index 0 of args against a value derived
            // from self through call sites 21 to 17; when that test is false, the element is
            // handed to call site 22 on self.
            if (!$self.getCallSite(15).call(context, self, $self.getCallSite(16).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)), $self.getCallSite(17).call(context, self, $self.getCallSite(18).call(context, self, $self.getCallSite(19).call(context, self, $self.getCallSite(20).call(context, self, $self.getCallSite(21).call(context, self, self)))))).isTrue()) {
                $self.getCallSite(22).call(context, self, self, $self.getCallSite(23).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)));
            }
            // messages is call site 24 applied to the element at index 0 of args.
            currentScope.setValueTwoDepthZero($self.getCallSite(24).call(context, self, $self.getCallSite(25).call(context, self, currentScope.getValueZeroDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime))));
            // A call site 27 result on messages that compares true with 0 sends the "No message
            // error" string to call site 28 on self before any attribute is set.
            if ($self.getCallSite(26).call(context, self, $self.getCallSite(27).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), 0L).isTrue()) {
                $self.getCallSite(28).call(context, self, self, $self.getString1(context, 32));
            }
            if ($self.getCallSite(29).call(context, self, $self.getCallSite(30).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), 1L).isTrue()) {
                // Replaces messages with the entries that block_1 accepts, i.e. those whose call
                // site 33 value compares true with 2 under call site 32.
                currentScope.setValueTwoDepthZero($self.getCallSite(31).callIter(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody191(context, $self.getScope6(context, $self.getScope4(), "BLOCK,message,0,0,-1"), "\\=block_1\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|exceptions\\|model_exception\\,rb:48:true:qmessage"))));
                // signatures holds one three-element array per remaining message, built by
                // block_2.
                currentScope.setValueThreeDepthZero($self.getCallSite(34).callIter(context,
                        self,
                        currentScope.getValueTwoDepthZeroOrNil(context.nil),
                        Helpers.createBlock19(context,
                                self,
                                $self.getBlockBody192(context,
                                        $self.getScope7(context, $self.getScope4(), "BLOCK,message,0,0,-1"),
                                        "\\=block_2\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|exceptions\\|model_exception\\,rb:49:true:qmessage"))));
                // When the value call sites 40, 39 and 38 derive from signatures compares true
                // with 1, the attributes come from call sites on messages with the getter names in
                // string slots 2 to 4; appended_text is then joined from every message.
                if ($self.getCallSite(38).call(context, self, $self.getCallSite(39).call(context, self, $self.getCallSite(40).call(context, self, currentScope.getValueThreeDepthZeroOrNil(context.nil))), 1L).isTrue()) {
                    // The setter name is the attribute symbol plus "=", sent on self with the
                    // value computed from messages, so this sets message_type; the three lines
                    // after it follow the same pattern for the other attributes.
                    $self.getCallSite(41).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol3(context, "message_type")), $self.getByteList0(), 32), $self.getCallSite(42).call(context, self, $self.getCallSite(43).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), $self.getString2(context, 32)));
                    $self.getCallSite(44).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol1(context, "message_number")), $self.getByteList0(), 32), $self.getCallSite(45).call(context, self, $self.getCallSite(46).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), $self.getString3(context, 32)));
                    $self.getCallSite(47).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol2(context, "message_text")), $self.getByteList0(), 32), $self.getCallSite(48).call(context, self, $self.getCallSite(49).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil)), $self.getString4(context, 32)));
                    // Maps every message through block_3 to its appended text, then passes that
                    // list and ", " to call site 51, so all appended texts feed one attribute
                    // value.
                    $self.getCallSite(50).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol0(context, "appended_text")), $self.getByteList0(), 32), $self.getCallSite(51).call(context,
                            self,
                            $self.getCallSite(52).callIter(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), Helpers.createBlock19(context, self, $self.getBlockBody193(context, $self.getScope8(context, $self.getScope4(), "BLOCK,message,0,0,-1"), "\\=block_3\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|exceptions\\|model_exception\\,rb:54:true:qmessage"))),
                            $self.getString6(context, 32)));
                } else {
                    // Otherwise each attribute gets a value that two call sites derive from
                    // messages, with no getter-name string passed.
                    $self.getCallSite(54).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol3(context, "message_type")), $self.getByteList0(), 32), $self.getCallSite(55).call(context, self, $self.getCallSite(56).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil))));
                    $self.getCallSite(57).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol1(context, "message_number")), $self.getByteList0(), 32), $self.getCallSite(58).call(context, self, $self.getCallSite(59).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil))));
                    $self.getCallSite(60).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol2(context, "message_text")), $self.getByteList0(), 32), $self.getCallSite(61).call(context, self, $self.getCallSite(62).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil))));
                    $self.getCallSite(63).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol0(context, "appended_text")), $self.getByteList0(), 32), $self.getCallSite(64).call(context, self, $self.getCallSite(65).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil))));
                }
            } else {
                // Single-message branch: each value is read from element 0 of messages, and
                // appended_text uses the getter name in slot 5.
                $self.getCallSite(66).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol3(context, "message_type")), $self.getByteList0(), 32), $self.getCallSite(67).call(context, self, $self.getCallSite(68).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)), $self.getString2(context, 32)));
                $self.getCallSite(69).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol1(context, "message_number")), $self.getByteList0(), 32), $self.getCallSite(70).call(context, self, $self.getCallSite(71).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)), $self.getString3(context, 32)));
                $self.getCallSite(72).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol2(context, "message_text")), $self.getByteList0(), 32), $self.getCallSite(73).call(context, self, $self.getCallSite(74).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)), $self.getString4(context, 32)));
                $self.getCallSite(75).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), $self.getSymbol0(context, "appended_text")), $self.getByteList0(), 32), $self.getCallSite(76).call(context, self, $self.getCallSite(77).call(context, self, currentScope.getValueTwoDepthZeroOrNil(context.nil), RubyFixnum.zero(context.runtime)), $self.getString5(context, 32)));
            }
            // block_4 runs after the attributes are filled from messages, so any attribute for
            // which options has an entry replaces the value taken from the messages.
            $self.getCallSite(78).callIter(context, self, Helpers.constructRubyArray(context.runtime, $self.getSymbol3(context, "message_type"), $self.getSymbol1(context, "message_number"), $self.getSymbol2(context, "message_text"), $self.getSymbol0(context, "appended_text")), Helpers.createBlock19(context, self, $self.getBlockBody194(context, $self.getScope9(context, $self.getScope(4), "BLOCK,attribute,0,0,-1"), "\\=block_4\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|exceptions\\|model_exception\\,rb:69:true:qattribute")));
            // Stores the stack trace as block_5's mapping over what call sites 84 and 83 derive
            // from the element at index 0 of args; the stored array is also initialize's return
            // value.
            return $self.setVariable0("@internal_stack_trace", self, $self.getCallSite(82).callIter(context,
                    self, $self.getCallSite(83).call(context,
                            self, $self.getCallSite(84).call(context,
                                    self, currentScope.getValueZeroDepthZeroOrNil(context.nil),
                                    RubyFixnum.zero(context.runtime))),
                    Helpers.createBlock19(context,
                            self,
                            $self.getBlockBody195(context,
                                    $self.getScope(context, $self.getScope(4), "BLOCK,stack_trace_element,0,0,-1", 10),
                                    "\\=block_5\\%RUBY\\%initialize:1:false:2:\\=lib\\|ars_models\\|exceptions\\|model_exception\\,rb:73:true:qstack_trace_element"))));
        }
        // Reached for any case value other than 0 or 1: builds "Invalid " + the value call sites
        // 88 and 87 take from self + " constructor arguments." and sends it to call site 86 on
        // self.
        return $self.getCallSite(86).call(context, self, self,
                Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 30, $self.getEncoding0()),
                                $self.getByteList7(),
                                32),
                        $self.getCallSite(87).call(context, self, $self.getCallSite(88).call(context, self, self))),
                        $self.getByteList8(), 32));
    }

    /**
     * Per-attribute body for case 0; it reads options from slot 1 of the enclosing initialize
     * scope through the captured scope.
     */
    public static IRubyObject block_0$RUBY$initialize(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject attribute = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        // A block called with no arguments sees nil as the attribute.
        attribute = (arg.length > 0 ? arg[0] : context.nil);
        // When call site 11 reports the attribute as present in options, sends attribute= with the
        // value call site 13 reads from options for that key; otherwise it does nothing and yields
        // nil.
        return $self.getCallSite(11).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), attribute).isTrue() ? $self.getCallSite(12).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), attribute), $self.getByteList0(), 32), $self.getCallSite(13).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), attribute)) : context.nil;
    }

    /**
     * Filter for messages: keeps a message only when its call site 33 value compares true with 2
     * under call site 32.
     */
    public static IRubyObject block_1$RUBY$initialize(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject message = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        message = (arg.length > 0 ? arg[0] : context.nil);
        return $self.getCallSite(32).call(context, self, $self.getCallSite(33).call(context, self, message), 2L);
    }

    /**
     * Builds a three-element array from one message through call sites 35 to 37; signatures holds
     * these arrays.
     */
    public static IRubyObject block_2$RUBY$initialize(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject message = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        message = (arg.length > 0 ? arg[0] : context.nil);
        return Helpers.constructRubyArray(context.runtime, $self.getCallSite(35).call(context, self, message), $self.getCallSite(36).call(context, self, message), $self.getCallSite(37).call(context, self, message));
    }

    /**
     * Produces one message's appended text by passing the getter name in string slot 5 to call
     * site 53.
     */
    public static IRubyObject block_3$RUBY$initialize(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject message = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        message = (arg.length > 0 ? arg[0] : context.nil);
        return $self.getCallSite(53).call(context, self, message, $self.getString5(context, 32));
    }

    /**
     * Same logic as block_0, using its own call sites 79 to 81, so that options can override
     * values after the message branches have run.
     */
    public static IRubyObject block_4$RUBY$initialize(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject attribute = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        attribute = (arg.length > 0 ? arg[0] : context.nil);
        return $self.getCallSite(79).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), attribute).isTrue() ? $self.getCallSite(80).call(context, self, self, Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 20, $self.getEncoding0()), attribute), $self.getByteList0(), 32), $self.getCallSite(81).call(context, self, currentScope.getNextCapturedScope().getValueOneDepthZeroOrNil(context.nil), attribute)) : context.nil;
    }

    /**
     * Converts one stack trace element through call site 85 before it is stored.
     */
    public static IRubyObject block_5$RUBY$initialize(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject stack_trace_element = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        stack_trace_element = (arg.length > 0 ? arg[0] : context.nil);
        return $self.getCallSite(85).call(context, self, stack_trace_element);
    }

    @JRubyMethod(name = "internal_stack_trace", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$internal_stack_trace(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject lines = context.nil;
        IRubyObject given = null;
        // Raises ArgumentError when more than one argument is passed.
        Arity.raiseArgumentError(context.runtime, args, 0, 1);
        // given is null only when the argument is absent; an explicit nil or false also falls back
        // to the whole trace because lines is then falsy.
        given =  Helpers.optElementOrNull(args, 0, 0);
        lines = given != null ? given: context.nil;
        // Example: internal_stack_trace(3) calls call site 89 with the stored trace, 0 and 3,
        // while internal_stack_trace() returns the stored array as is.
        return $self.getVariable0(context, "@internal_stack_trace", self).isTrue() ?  lines.isTrue() ? $self.getCallSite(89).call(context, self, $self.getVariable1(context, "@internal_stack_trace", self), RubyFixnum.zero(context.runtime), lines) : $self.getVariable2(context, "@internal_stack_trace", self) : context.nil;
    }

    /**
     * Joins four values read from self, in the order of call sites 90 to 93, behind the labels in
     * string slots 9 to 12; each value after the first starts a new line.
     */
    @JRubyMethod(name = "message", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$message(model_exception $self, ThreadContext context, IRubyObject self, Block block) {
        // The 80 is only the starting capacity of the buffer, and values longer than that still
        // fit.
        return Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight(context.runtime, 80, $self.getEncoding0()), $self.getByteList9(), 32), $self.getCallSite(90).call(context, self, self)), $self.getByteList(10), 32), $self.getCallSite(91).call(context, self, self)), $self.getByteList(11), 32), $self.getCallSite(92).call(context, self, self)), $self.getByteList(12), 32), $self.getCallSite(93).call(context, self, self));
    }

    /**
     * Entry used when arguments arrive as an array: it rejects any argument and then delegates.
     */
    public static IRubyObject method__5$RUBY$message(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] rest, Block block) {
        Helpers.checkArgumentCount(context, rest, 0);
        return method__5$RUBY$message($self, context, self, block);
    }

    /**
     * Puts the values of call sites 97 and 98 on self into an array, turns empty texts into nil
     * through block_6, then passes the result through call site 95 and on to call site 94 with ":
     * ".
     */
    @JRubyMethod(name = "to_s", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$to_s(model_exception $self, ThreadContext context, IRubyObject self, Block block) {
        // The outcome is appended to a fresh string, so to_s returns a new String and never the
        // object call site 94 returns.
        return Helpers.shortcutAppend(RubyString.newStringLight(context.runtime, 10, $self.getEncoding0()), $self.getCallSite(94).call(context, self, $self.getCallSite(95).call(context, self, $self.getCallSite(96).callIter(context, self, Helpers.constructRubyArray(context.runtime, $self.getCallSite(97).call(context, self, self), $self.getCallSite(98).call(context, self, self)), Helpers.createBlock19(context, self, $self.getBlockBody196(context, $self.getScope(context, $self.getScope(13), "BLOCK,text,0,0,-1", 14), "\\=block_6\\%RUBY\\%to_s:1:false:2:\\=lib\\|ars_models\\|exceptions\\|model_exception\\,rb:97:true:qtext")))), $self.getString(context, 14, 32)));
    }

    /**
     * Turns a text into nil when call site 99 finds it equal to the slot 13 string, and keeps it
     * otherwise.
     */
    public static IRubyObject block_6$RUBY$to_s(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] arg, Block block) {
        DynamicScope currentScope = context.getCurrentScope();
        IRubyObject text = context.nil;
        Helpers.processBlockArgument(context.runtime, block);
        text = (arg.length > 0 ? arg[0] : context.nil);
        return $self.getCallSite(99).call(context, self, text, $self.getString(context, 13, 32)).isTrue() ? context.nil : text;
    }

    /**
     * Array-argument entry for to_s: any argument raises ArgumentError before the body runs.
     */
    public static IRubyObject method__6$RUBY$to_s(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] rest, Block block) {
        Helpers.checkArgumentCount(context, rest, 0);
        return method__6$RUBY$to_s($self, context, self, block);
    }

    /**
     * This entry and the two below take an argument array, raise ArgumentError unless it is empty,
     * and then run the body with the same self and block.
     */
    public static IRubyObject class_2$RUBY$ModelException(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] rest, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), rest, 0, 0);
        return class_2$RUBY$ModelException($self, context, self, block);
    }

    public static IRubyObject module__1$RUBY$Exceptions(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] rest, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), rest, 0, 0);
        return module__1$RUBY$Exceptions($self, context, self, block);
    }

    public static IRubyObject module__0$RUBY$ArsModels(model_exception $self, ThreadContext context, IRubyObject self, IRubyObject[] rest, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), rest, 0, 0);
        return module__0$RUBY$ArsModels($self, context, self, block);
    }

    /**
     * Loads the script: sets the root scope, runs the top-level body, and returns its result.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
            setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = this.__file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            Helpers.postLoad(context);
            return result;
        } catch (Throwable e) {
            // postLoad runs on failure as well, so the load frame is popped before the error is
            // rethrown unchanged.
            Helpers.postLoad(context);
            throw e;
        }
    }

    /**
     * Standalone entry: takes the URL of this class file as the script file name and passes the
     * command-line arguments to a new Ruby runtime as argv.
     */
    public static void main(String[] args) {
        model_exception script = new model_exception();
        String name = lib.ars_models.exceptions.model_exception.class.getClassLoader().getResource("lib/ars_models/exceptions/model_exception.class").toString();
        script.setFilename(name);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(name);
        Ruby ruby = Ruby.newInstance(config);
        // Runs the definitions once at the runtime's top-level self, without a wrapping module.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
