/*
 * Loads a Ruby script body into a JRuby runtime. It opens or creates module ArsModels, nests
 * module Constants inside it, and sets five hash constants there: FIELD_DATA_TYPES, FORM_TYPES,
 * MESSAGE_TYPES, ENTRY_MODES and CORE_FIELDS. Their keys are short ASCII strings and their values
 * come from chains of cached method calls. Control runs load, then __file__, then
 * module__0$RUBY$ArsModels, then module__1$RUBY$Constants, each body nested inside the one before
 * it. The constructor fills the string and call-site tables that every later step indexes into,
 * and each module step leaves a scope pushed for the next step to read and pop, so the calls only
 * work in this order.
 */
package lib.ars_models;

import org.jruby.Ruby;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.parser.StaticScope;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Each instance owns the tables filled by its constructor; the static methods receive that
 * instance as script and read every string, call site and scope through it.
 */
public class constants extends AbstractScript {
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ars_models/constants.rb", line);
    }

    /**
     * Top-level body of the script, taking no Ruby arguments. It returns whatever the ArsModels
     * module body returns, which is nil.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(constants script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // prepareClassNamespace with nil takes the container from root scope 0.
        // defineOrGetModuleUnder returns the existing ArsModels module if one is already defined
        // there, so a second load reopens the module rather than replacing it.
        RubyModule ArsModels = Helpers.prepareClassNamespace(context, script.getScope0(), context.nil).defineOrGetModuleUnder("ArsModels");
        // Creates the ArsModels body scope as scope 1 under scope 0 and pushes it as the current
        // class scope. module__0$RUBY$ArsModels reads scope 1 back through getScope1() and pops it
        // in its finally block, so this line must run before that call.
        context.preCompiledClassDummyScope(ArsModels, script.getScope1(context, script.getScope0(), "LOCAL,,0,0,-1"));
        // The module object is passed as self, so the body runs with ArsModels as its receiver and
        // as the container for the nested module.
        return module__0$RUBY$ArsModels(script, context, ArsModels, Block.NULL_BLOCK);
    }

    /**
     * Instance form that AbstractScript calls. It passes this as the script argument so the static
     * body can reach this instance's tables.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    // Each value is resolved through a chain of six cached call sites.
    public static IRubyObject module__1$RUBY$Constants(constants script, ThreadContext context, IRubyObject self, Block block) {
        // Refers to scope 2, the Constants body scope. setConstant on it binds each finished hash
        // as a constant of the Constants module.
        StaticScope scope;

        // The finally block pops the scope that module__0$RUBY$ArsModels pushed before calling
        // here. It runs on every exit, including an exception from any call in a chain, so a
        // failed lookup does not leave the Constants scope on the context.
        try {
        // Scope 2 is created by module__0$RUBY$ArsModels just before it calls this method, so this
        // method depends on that call having run first.
        scope = script.getScope2();
        // The first three pairs go to the constructor and the other 27 are added one by one,
        // giving 30 entries keyed by string slots 0 to 29. In each value the innermost call (call
        // site 5 here) runs first with self, the Constants module, as receiver. Each result
        // becomes the receiver of the next outer call, ending with call site 0.
        RubyHash fieldDataTypes = Helpers.constructHash(context.getRuntime(),
                script.getString0(context, 32), script.getCallSite0().call(context, self, script.getCallSite1().call(context, self, script.getCallSite2().call(context, self, script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, script.getCallSite5().call(context, self, self)))))), 
                script.getString1(context, 32), script.getCallSite6().call(context, self, script.getCallSite7().call(context, self, script.getCallSite8().call(context, self, script.getCallSite9().call(context, self, script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, self)))))), 
                script.getString2(context, 32), script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, self)))))));
        // Entry k uses string slot k as its key and call sites 6k to 6k+5 as its value chain. Here
        // k is 3, so the key is slot 3 ("BYTES") and the calls are 18 to 23. A repeated key would
        // overwrite the earlier value.
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString3(context, 32), script.getCallSite(18).call(context, self, script.getCallSite(19).call(context, self, script.getCallSite(20).call(context, self, script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, script.getCallSite(23).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString4(context, 32), script.getCallSite(24).call(context, self, script.getCallSite(25).call(context, self, script.getCallSite(26).call(context, self, script.getCallSite(27).call(context, self, script.getCallSite(28).call(context, self, script.getCallSite(29).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString5(context, 32), script.getCallSite(30).call(context, self, script.getCallSite(31).call(context, self, script.getCallSite(32).call(context, self, script.getCallSite(33).call(context, self, script.getCallSite(34).call(context, self, script.getCallSite(35).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString6(context, 32), script.getCallSite(36).call(context, self, script.getCallSite(37).call(context, self, script.getCallSite(38).call(context, self, script.getCallSite(39).call(context, self, script.getCallSite(40).call(context, self, script.getCallSite(41).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString7(context, 32), script.getCallSite(42).call(context, self, script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, script.getCallSite(45).call(context, self, script.getCallSite(46).call(context, self, script.getCallSite(47).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString8(context, 32), script.getCallSite(48).call(context, self, script.getCallSite(49).call(context, self, script.getCallSite(50).call(context, self, script.getCallSite(51).call(context, self, script.getCallSite(52).call(context, self, script.getCallSite(53).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString9(context, 32), script.getCallSite(54).call(context, self, script.getCallSite(55).call(context, self, script.getCallSite(56).call(context, self, script.getCallSite(57).call(context, self, script.getCallSite(58).call(context, self, script.getCallSite(59).call(context, self, self)))))));
        // From index 10 on, slots are read through getString(context, index, ...) instead of a
        // numbered getter. For example, slot 10 ("DECIMAL") pairs with call sites 60 to 65.
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 10, 32), script.getCallSite(60).call(context, self, script.getCallSite(61).call(context, self, script.getCallSite(62).call(context, self, script.getCallSite(63).call(context, self, script.getCallSite(64).call(context, self, script.getCallSite(65).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 11, 32), script.getCallSite(66).call(context, self, script.getCallSite(67).call(context, self, script.getCallSite(68).call(context, self, script.getCallSite(69).call(context, self, script.getCallSite(70).call(context, self, script.getCallSite(71).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 12, 32), script.getCallSite(72).call(context, self, script.getCallSite(73).call(context, self, script.getCallSite(74).call(context, self, script.getCallSite(75).call(context, self, script.getCallSite(76).call(context, self, script.getCallSite(77).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 13, 32), script.getCallSite(78).call(context, self, script.getCallSite(79).call(context, self, script.getCallSite(80).call(context, self, script.getCallSite(81).call(context, self, script.getCallSite(82).call(context, self, script.getCallSite(83).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 14, 32), script.getCallSite(84).call(context, self, script.getCallSite(85).call(context, self, script.getCallSite(86).call(context, self, script.getCallSite(87).call(context, self, script.getCallSite(88).call(context, self, script.getCallSite(89).call(context, self, self)))))));
        // Slot 15 ("JOIN") keys this data-type entry and is read again below as a FORM_TYPES key.
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 15, 32), script.getCallSite(90).call(context, self, script.getCallSite(91).call(context, self, script.getCallSite(92).call(context, self, script.getCallSite(93).call(context, self, script.getCallSite(94).call(context, self, script.getCallSite(95).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 16, 32), script.getCallSite(96).call(context, self, script.getCallSite(97).call(context, self, script.getCallSite(98).call(context, self, script.getCallSite(99).call(context, self, script.getCallSite(100).call(context, self, script.getCallSite(101).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 17, 32), script.getCallSite(102).call(context, self, script.getCallSite(103).call(context, self, script.getCallSite(104).call(context, self, script.getCallSite(105).call(context, self, script.getCallSite(106).call(context, self, script.getCallSite(107).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 18, 32), script.getCallSite(108).call(context, self, script.getCallSite(109).call(context, self, script.getCallSite(110).call(context, self, script.getCallSite(111).call(context, self, script.getCallSite(112).call(context, self, script.getCallSite(113).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 19, 32), script.getCallSite(114).call(context, self, script.getCallSite(115).call(context, self, script.getCallSite(116).call(context, self, script.getCallSite(117).call(context, self, script.getCallSite(118).call(context, self, script.getCallSite(119).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 20, 32), script.getCallSite(120).call(context, self, script.getCallSite(121).call(context, self, script.getCallSite(122).call(context, self, script.getCallSite(123).call(context, self, script.getCallSite(124).call(context, self, script.getCallSite(125).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 21, 32), script.getCallSite(126).call(context, self, script.getCallSite(127).call(context, self, script.getCallSite(128).call(context, self, script.getCallSite(129).call(context, self, script.getCallSite(130).call(context, self, script.getCallSite(131).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 22, 32), script.getCallSite(132).call(context, self, script.getCallSite(133).call(context, self, script.getCallSite(134).call(context, self, script.getCallSite(135).call(context, self, script.getCallSite(136).call(context, self, script.getCallSite(137).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 23, 32), script.getCallSite(138).call(context, self, script.getCallSite(139).call(context, self, script.getCallSite(140).call(context, self, script.getCallSite(141).call(context, self, script.getCallSite(142).call(context, self, script.getCallSite(143).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 24, 32), script.getCallSite(144).call(context, self, script.getCallSite(145).call(context, self, script.getCallSite(146).call(context, self, script.getCallSite(147).call(context, self, script.getCallSite(148).call(context, self, script.getCallSite(149).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 25, 32), script.getCallSite(150).call(context, self, script.getCallSite(151).call(context, self, script.getCallSite(152).call(context, self, script.getCallSite(153).call(context, self, script.getCallSite(154).call(context, self, script.getCallSite(155).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 26, 32), script.getCallSite(156).call(context, self, script.getCallSite(157).call(context, self, script.getCallSite(158).call(context, self, script.getCallSite(159).call(context, self, script.getCallSite(160).call(context, self, script.getCallSite(161).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 27, 32), script.getCallSite(162).call(context, self, script.getCallSite(163).call(context, self, script.getCallSite(164).call(context, self, script.getCallSite(165).call(context, self, script.getCallSite(166).call(context, self, script.getCallSite(167).call(context, self, self)))))));
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 28, 32), script.getCallSite(168).call(context, self, script.getCallSite(169).call(context, self, script.getCallSite(170).call(context, self, script.getCallSite(171).call(context, self, script.getCallSite(172).call(context, self, script.getCallSite(173).call(context, self, self)))))));
        // Last data-type entry, k = 29: key "VIEW" with call sites 174 to 179. The next free call
        // site is 180, where FORM_TYPES starts.
        fieldDataTypes.fastASetCheckString(context.getRuntime(), script.getString(context, 29, 32), script.getCallSite(174).call(context, self, script.getCallSite(175).call(context, self, script.getCallSite(176).call(context, self, script.getCallSite(177).call(context, self, script.getCallSite(178).call(context, self, script.getCallSite(179).call(context, self, self)))))));
        // The hash is published only after all 30 entries are in, so FIELD_DATA_TYPES is never
        // visible half filled.
        scope.setConstant("FIELD_DATA_TYPES", fieldDataTypes);
        // Reads scope 2 again; it is the same scope used for the previous constant.
        scope = script.getScope2();
        // FORM_TYPES reuses key slots 15 ("JOIN") and 29 ("VIEW") from the data-type table
        // alongside 30 ("REGULAR") and 31 ("DIALOG"). Here slot indexes and call-site indexes no
        // longer move together: slot 15 pairs with call sites 186 to 191, not 90 to 95.
        RubyHash formTypes = Helpers.constructSmallHash(context.getRuntime(),
                script.getString(context, 30, 32), script.getCallSite(180).call(context, self, script.getCallSite(181).call(context, self, script.getCallSite(182).call(context, self, script.getCallSite(183).call(context, self, script.getCallSite(184).call(context, self, script.getCallSite(185).call(context, self, self)))))), 
                script.getString(context, 15, 32), script.getCallSite(186).call(context, self, script.getCallSite(187).call(context, self, script.getCallSite(188).call(context, self, script.getCallSite(189).call(context, self, script.getCallSite(190).call(context, self, script.getCallSite(191).call(context, self, self)))))), 
                script.getString(context, 29, 32), script.getCallSite(192).call(context, self, script.getCallSite(193).call(context, self, script.getCallSite(194).call(context, self, script.getCallSite(195).call(context, self, script.getCallSite(196).call(context, self, script.getCallSite(197).call(context, self, self)))))));
        // Fourth and last form-type entry, keyed by slot 31 ("DIALOG") with call sites 198 to 203.
        // It is added with the small-hash setter that matches the small hash built above.
        formTypes.fastASetSmallCheckString(context.getRuntime(), script.getString(context, 31, 32), script.getCallSite(198).call(context, self, script.getCallSite(199).call(context, self, script.getCallSite(200).call(context, self, script.getCallSite(201).call(context, self, script.getCallSite(202).call(context, self, script.getCallSite(203).call(context, self, self)))))));
        scope.setConstant("FORM_TYPES", formTypes);
        scope = script.getScope2();
        // Three entries keyed by slots 32 to 34 ("ERROR", "WARNING", "OK"), with values from call
        // sites 204 to 221.
        RubyHash messageTypes =  Helpers.constructSmallHash(context.getRuntime(),
                script.getString(context, 32, 32), script.getCallSite(204).call(context, self, script.getCallSite(205).call(context, self, script.getCallSite(206).call(context, self, script.getCallSite(207).call(context, self, script.getCallSite(208).call(context, self, script.getCallSite(209).call(context, self, self)))))), 
                script.getString(context, 33, 32), script.getCallSite(210).call(context, self, script.getCallSite(211).call(context, self, script.getCallSite(212).call(context, self, script.getCallSite(213).call(context, self, script.getCallSite(214).call(context, self, script.getCallSite(215).call(context, self, self)))))), 
                script.getString(context, 34, 32), script.getCallSite(216).call(context, self, script.getCallSite(217).call(context, self, script.getCallSite(218).call(context, self, script.getCallSite(219).call(context, self, script.getCallSite(220).call(context, self, script.getCallSite(221).call(context, self, self)))))));
        // As with every hash here, each value is whatever the outermost call of its chain
        // returned.
        scope.setConstant("MESSAGE_TYPES", messageTypes);
        scope = script.getScope2();
        // Slots 35 to 38 supply the four entry-mode keys. The first three go in here and the
        // fourth is added on the next line.
        RubyHash entryModes =  Helpers.constructSmallHash(context.getRuntime(),
                script.getString(context, 35, 32), script.getCallSite(222).call(context, self, script.getCallSite(223).call(context, self, script.getCallSite(224).call(context, self, script.getCallSite(225).call(context, self, script.getCallSite(226).call(context, self, script.getCallSite(227).call(context, self, self)))))), 
                script.getString(context, 36, 32), script.getCallSite(228).call(context, self, script.getCallSite(229).call(context, self, script.getCallSite(230).call(context, self, script.getCallSite(231).call(context, self, script.getCallSite(232).call(context, self, script.getCallSite(233).call(context, self, self)))))), 
                script.getString(context, 37, 32), script.getCallSite(234).call(context, self, script.getCallSite(235).call(context, self, script.getCallSite(236).call(context, self, script.getCallSite(237).call(context, self, script.getCallSite(238).call(context, self, script.getCallSite(239).call(context, self, self)))))));
        // Adds "SYSTEM" with call sites 240 to 245.
        entryModes.fastASetSmallCheckString(context.getRuntime(), script.getString(context, 38, 32), script.getCallSite(240).call(context, self, script.getCallSite(241).call(context, self, script.getCallSite(242).call(context, self, script.getCallSite(243).call(context, self, script.getCallSite(244).call(context, self, script.getCallSite(245).call(context, self, self)))))));
        scope.setConstant("ENTRY_MODES", entryModes);
        scope = script.getScope2();
        // Single entry: slot 39 ("MODIFIED_DATE") with call sites 246 to 251, the last of the 252
        // call sites.
        RubyHash coreFields =  Helpers.constructSmallHash(context.getRuntime(),
                script.getString(context, 39, 32), script.getCallSite(246).call(context, self, script.getCallSite(247).call(context, self, script.getCallSite(248).call(context, self, script.getCallSite(249).call(context, self, script.getCallSite(250).call(context, self, script.getCallSite(251).call(context, self, self)))))));
        // The five constants are set in a fixed order. If a chain throws, the constants set before
        // it stay defined and the later ones are never set.
        scope.setConstant("CORE_FIELDS", coreFields);
        // The caller, module__0$RUBY$ArsModels, discards this nil and returns its own nil.
        return context.nil;
        } finally {
        // Pops the Constants scope pushed in module__0$RUBY$ArsModels. The push and the pop are
        // split across the two methods, so neither can be called alone without unbalancing the
        // context.
        context.postCompiledClass();
        }
    }

    /**
     * Variant taking a Ruby argument array. checkArgumentCount with minimum and maximum 0 raises a
     * Ruby ArgumentError for any non-empty array before the body runs.
     */
    public static IRubyObject module__1$RUBY$Constants(constants script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__1$RUBY$Constants(script, context, self, block);
    }

    /**
     * Body of module ArsModels: opens Constants inside it, runs that body, then returns nil.
     */
    public static IRubyObject module__0$RUBY$ArsModels(constants script, ThreadContext context, IRubyObject self, Block block) {
        try {
        // The container is taken from scope 1, the ArsModels scope that __file__ created, so
        // Constants is defined or reopened as ArsModels::Constants.
        RubyModule Constants = Helpers.prepareClassNamespace(context, script.getScope1(), context.nil).defineOrGetModuleUnder("Constants");
        // Creates scope 2 under scope 1 and pushes it. module__1$RUBY$Constants reads it through
        // getScope2() and pops it in its own finally block.
        context.preCompiledClassDummyScope(Constants, script.getScope2(context, script.getScope1(), "LOCAL,,0,0,-1"));
        // The return value is ignored; this method always returns nil once the Constants body
        // completes.
        module__1$RUBY$Constants(script, context, Constants, Block.NULL_BLOCK);
        return context.nil;
        } finally {
        // Pops the ArsModels scope that __file__ pushed, whether the Constants body returned or
        // threw.
        context.postCompiledClass();
        }
    }

    /**
     * Applies the same zero-argument check as the Constants variant, then runs the block-only
     * body.
     */
    public static IRubyObject module__0$RUBY$ArsModels(constants script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$ArsModels(script, context, self, block);
    }

    /**
     * Prepares everything the load needs: the file name, a fresh runtime cache, call sites and
     * string slots from the descriptor, and the text of all 40 string slots, indexes 0 to 39.
     */
    public constants() {
        filename = "lib/ars_models/constants.rb";
        // Each instance gets its own new cache, so separate instances of this script do not share
        // cached call-site or string state.
        super.runtimeCache = new RuntimeCache();
        // The descriptor lists, in call-site order, the method name each call site dispatches to.
        // The hashes read 42 values of six calls each, 252 sites in all, so adding or moving a
        // name shifts every index the hash code relies on.
        initFromDescriptor("AR_DATA_TYPE_ATTACH\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_ATTACH_POOL\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_BITMASK\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_BYTES\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_CHAR\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_COLUMN\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_CONTROL\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_COORDS\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_CURRENCY\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_DATE\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_DECIMAL\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_DIARY\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_DISPLAY\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_ENUM\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_INTEGER\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_JOIN\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_KEYWORD\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_MAX_TYPE\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_NULL\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_PAGE\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_PAGE_HOLDER\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_REAL\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_TABLE\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_TIME\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_TIME_OF_DAY\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_TRIM\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_ULONG\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_UNKNOWN\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_VALUE_LIST\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_DATA_TYPE_VIEW\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_SCHEMA_REGULAR\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_SCHEMA_JOIN\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_SCHEMA_VIEW\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_SCHEMA_DIALOG\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_RETURN_ERROR\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_RETURN_WARNING\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_RETURN_OK\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_FIELD_OPTION_DISPLAY\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_FIELD_OPTION_OPTIONAL\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_FIELD_OPTION_REQUIRED\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_FIELD_OPTION_SYSTEM\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFFAR_CORE_MODIFIED_DATE\uFFFFN\uFFFFConstants\uFFFFN\uFFFFapi\uFFFFN\uFFFFarsys\uFFFFN\uFFFFbmc\uFFFFN\uFFFFcom\uFFFFV\uFFFF\3\0\0\0\0\0\0\0\0\0\0\0\50\1");
            // Encoding slot 0 is US-ASCII, and every string slot set below uses it, so all hash
            // keys are ASCII strings.
            setEncoding(0, "US-ASCII");
            // Slots are filled out of index order; only the index matters, because the hash code
            // reads slots by number. Changing a slot's text changes the key of every entry using
            // that index. Slots 15 and 29 each feed two hashes.
            setByteList(28, "VALUE_LIST", getEncoding0());
            setByteList(3, "BYTES", getEncoding0());
            setByteList(15, "JOIN", getEncoding0());
            setByteList(7, "COORDS", getEncoding0());
            setByteList(31, "DIALOG", getEncoding0());
            setByteList(8, "CURRENCY", getEncoding0());
            setByteList(26, "ULONG", getEncoding0());
            setByteList(32, "ERROR", getEncoding0());
            setByteList(9, "DATE", getEncoding0());
            setByteList(18, "NULL", getEncoding0());
            setByteList(29, "VIEW", getEncoding0());
            setByteList(25, "TRIM", getEncoding0());
            setByteList(11, "DIARY", getEncoding0());
            setByteList(38, "SYSTEM", getEncoding0());
            setByteList(34, "OK", getEncoding0());
            setByteList(17, "MAX_TYPE", getEncoding0());
            setByteList(1, "ATTACHMENT_POOL", getEncoding0());
            setByteList(19, "PAGE", getEncoding0());
            setByteList(27, "UNKNOWN", getEncoding0());
            setByteList(10, "DECIMAL", getEncoding0());
            setByteList(36, "OPTIONAL", getEncoding0());
            setByteList(12, "DISPLAY", getEncoding0());
            setByteList(30, "REGULAR", getEncoding0());
            setByteList(37, "REQUIRED", getEncoding0());
            setByteList(35, "DISPLAY_ONLY", getEncoding0());
            setByteList(2, "BITMASK", getEncoding0());
            setByteList(6, "CONTROL", getEncoding0());
            setByteList(13, "ENUM", getEncoding0());
            setByteList(16, "KEYWORD", getEncoding0());
            setByteList(24, "TIME_OF_DAY", getEncoding0());
            // Slot 0 keys the first FIELD_DATA_TYPES entry, whose value comes from call sites 0 to
            // 5.
            setByteList(0, "ATTACHMENT", getEncoding0());
            setByteList(22, "TABLE", getEncoding0());
            setByteList(21, "REAL", getEncoding0());
            setByteList(23, "TIME", getEncoding0());
            setByteList(14, "INTEGER", getEncoding0());
            setByteList(5, "COLUMN", getEncoding0());
            setByteList(4, "CHAR", getEncoding0());
            setByteList(33, "WARNING", getEncoding0());
            setByteList(20, "PAGE_HOLDER", getEncoding0());
            // Slot 39 is the highest index used and is read only by CORE_FIELDS.
            setByteList(39, "MODIFIED_DATE", getEncoding0());
    }

    /**
     * Runs the whole script once against the given context, with self as the top-level receiver;
     * wrap is passed to preLoad unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, boolean wrap) {
        try {
        // preLoad returns the root scope, which is stored as scope 0 and read by __file__ through
        // getScope0().
        setRootScope(Helpers.preLoad(context, "LOCAL,,0,0,-2", wrap));
        // Passes an empty argument array and no block, matching the zero-argument signature of
        // __file__.
        IRubyObject result = __file__(this, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
        Helpers.postLoad(context);
        return result;
        } catch (Throwable t) {
            Helpers.postLoad(context);
        throw t;
        }
    }

    /**
     * Standalone entry point. It builds a fresh JRuby runtime whose ARGV is the command-line
     * arguments and loads this script into it once, with the runtime's top-level object as self
     * and no wrapping.
     */
    public static void main(String[] args) {
        constants script = new constants();
        // The file name used for both the script and the runtime config is the URL of this class's
        // own .class file, found through its class loader.
        String classPath = constants.class.getClassLoader().getResource("lib/ars_models/constants.class").toString();
        script.setFilename(classPath);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(classPath);
        // A new runtime, separate from any other in the JVM; the module and its constants exist
        // only inside it.
        Ruby ruby = Ruby.newInstance(config);

        // Loads using the runtime's current thread context.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), false);
    }
}
