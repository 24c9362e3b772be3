/*
 * Builds, on the JRuby runtime, the Ruby module TreeConverter::ExpressionTranslator, which sorts
 * strings that contain erb output tags (<%= ... %>) into kinds and rewrites each kind as a plain
 * expression. Loading runs load, then __file__, then module__0, then module__1. module__1 stores
 * regex-source constants, an ordered hash EXPRESSION_PATTERNS from label to regexp, and a hash
 * EXPRESSION_TRANSLATORS from the same seven labels to lambdas built from block_0 to block_6; it
 * also defines two singleton methods. get_converted_expression asks get_expression_type for the
 * first label whose pattern matches, then calls that label's lambda with the input. Each lambda
 * matches its own pattern again and reassembles the capture groups, so both hashes must keep the
 * same keys.
 */
package lib.tree_converter;

import org.jruby.Ruby;
import org.jruby.RubyFixnum;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubyRegexp;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.parser.StaticScope;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.Helpers;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * The static method bodies reach this instance through $self to get string fragments, cached
 * constants, scopes and call sites.
 */
public class expression_converter extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/tree_converter/expression_converter.rb", position);
    }
    /**
     * Registers the file name, a new cache for call sites and constants, and every literal
     * fragment by index. The getString and getByteList indexes used in the method bodies refer to
     * these slots, so changing an index here means changing every use of it.
     */
    public expression_converter() {
        filename = "lib/tree_converter/expression_converter.rb";
        super.runtimeCache = new RuntimeCache();
        // Lists method names in the same order as the getCallSite indexes used below: index 2 is
        // match, 126 is each, 127 is =~, 128 is get_expression_type and 131 is call. Adding or
        // removing one call shifts every later index.
        initFromDescriptor("lambda\uFFFFF\uFFFFlambda\uFFFFF\uFFFFmatch\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF==\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFFlambda\uFFFFF\uFFFFmatch\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF==\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFFlambda\uFFFFF\uFFFFmatch\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF==\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFFlambda\uFFFFF\uFFFFmatch\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFFlambda\uFFFFF\uFFFFmatch\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFFlambda\uFFFFF\uFFFFmatch\uFFFFN\uFFFF[]\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF[]\uFFFFN\uFFFFcaptures\uFFFFN\uFFFF==\uFFFFN\uFFFF<<\uFFFFN\uFFFF<<\uFFFFN\uFFFFnil?\uFFFFN\uFFFF<<\uFFFFN\uFFFFeach\uFFFFN\uFFFF=~\uFFFFN\uFFFFget_expression_type\uFFFFF\uFFFF!\uFFFFN\uFFFFnil?\uFFFFN\uFFFFcall\uFFFFN\uFFFF[]\uFFFFN\uFFFF\015\000\014\000'\002\000\000\000\010\000\000-\002");
        // Encoding slot 0 is used for the hash labels, the ALLOWED, BINDING and STRING pieces, and
        // the one-character separators; slot 1 is used for the bodies of the pattern regexps.
        setEncoding(0, "US-ASCII");
        setEncoding(1, "ASCII-8BIT");
        setByteList(6, "no erb expressions", getEncoding0());
        setByteList(30, "\n        \\A\\s*\n        (\\(|!\\()?                                                # capture 1 -- the leading negation and paren if any\n        (\"|')<%=\\s*(", getEncoding1());
        setByteList(14, "\n        )?\n        )\n        \\s*%>\n        \\)?\n        \\s*\\z\n      ", getEncoding1());
        setByteList(10, "\n        \\A\\s*\n        (!|\\(|!\\()?          # capture 1 -- the leading negation and paren if any\n        <%=\\s*\n        (                    # capture 2 -- the entire contents of the erb tags\n        !?", getEncoding1());
        setByteList(35, ")\\s*%>\\12\\s*(==|!=)\\s*(", getEncoding1());
        setByteList(32, ")   # captures 2, 3, 4, 5 -- delimiter, binding, comparison, string\n        (?:\n        \\s*(\\|\\||&&)\\s*                                          # capture 6 -- the first operator\n        (\"|')<%=\\s*(", getEncoding1());
        setByteList(29, "multiple erb inside string expressions", getEncoding0());
        setByteList(13, "\\s*(?:==|!=)\\s*", getEncoding1());
        setByteList(25, ")\\s*%>  # capture 2 -- the first comparison\n        \\s*(\\|\\||&&)\\s*                                  # capture 3 -- the first operator\n        <%=\\s*(", getEncoding1());
        setByteList(12, "\\.nil\\?  # a second nil check\n        )?\n        (?:\n        \\s*(?:\\|\\||&&)\\s*    # an operator\n        ", getEncoding1());
        setByteList(5, "]*\")", getEncoding0());
        setByteList(39, "single erb catch all", getEncoding0());
        setByteList(27, ")\\s*%>  # capture 6 -- the third comparison\n        )?\n        (?:\n        \\s*(\\|\\||&&)\\s*                                  # capture 7 -- the third operator\n        <%=\\s*(", getEncoding1());
        setByteList(44, " ", getEncoding0());
        setByteList(3, "(?:'[", getEncoding0());
        setByteList(1, "@[a-z_]+(?:\\['[", getEncoding0());
        setByteList(42, "(", getEncoding0());
        setByteList(19, "single erb binding to string expressions", getEncoding0());
        setByteList(21, "  # the first string comparison\n        (?:\n        \\s*(?:\\|\\||&&)\\s*                   # the operator\n        ", getEncoding1());
        setByteList(41, "!", getEncoding0());
        setByteList(2, "]*'\\])+(?:\\.strip|\\.downcase|\\.strip\\.downcase)?", getEncoding0());
        setByteList(17, "  # the first binding comparison\n        (?:\n        \\s*(?:\\|\\||&&)\\s*                    # the operator\n        ", getEncoding1());
        setByteList(11, "\\.nil\\?  # a nil check\n        (?:\n        \\s*(?:\\|\\||&&)\\s*    # an operator\n        !?", getEncoding1());
        setByteList(38, ")  # captures 17, 18, 19, 20 -- delimiter, binding, comparison, string\n        )?\n        \\)?\n        \\s*\\z\n      ", getEncoding1());
        setByteList(15, "single erb binding to binding expressions", getEncoding0());
        setByteList(18, "  # the second binding comparison\n        )?\n        )\n        \\s*%>\n        \\)?\n        \\s*\\z\n      ", getEncoding1());
        setByteList(31, ")\\s*%>\\2\\s*(==|!=)\\s*(", getEncoding1());
        setByteList(34, ")   # captures 7, 8, 9, 10 -- delimiter, binding, comparison, string\n        )?\n        (?:\n        \\s*(\\|\\||&&)\\s*                                          # capture 11 -- the second operator\n        (\"|')<%=\\s*(", getEncoding1());
        setByteList(33, ")\\s*%>\\7\\s*(==|!=)\\s*(", getEncoding1());
        // This is the body of the ALLOWED character class: word characters, whitespace and the
        // listed punctuation. It holds no quote, no < and no %, so a STRING literal can contain
        // neither a quote nor an erb delimiter.
        setByteList(0, "\\w\\s\\-\\.\\/\\(\\)&,:;!?#@$*+=", getEncoding0());
        setByteList(20, "\n        \\A\\s*\n        (!|\\(|!\\()?                         # capture 1 -- the leading negation and paren if any\n        <%=\\s*\n        (                                   # capture 2 -- the entire contents of the erb tags\n        ", getEncoding1());
        setByteList(22, "  # the second string comparison\n        )?\n        )\n        \\s*%>\n        \\)?\n        \\s*\\z\n      ", getEncoding1());
        setByteList(16, "\n        \\A\\s*\n        (!|\\(|!\\()?                          # capture 1 -- the leading negation and paren if any\n        <%=\\s*\n        (                                    # capture 2 -- the entire contents of the erb tags\n        ", getEncoding1());
        setByteList(43, ")", getEncoding0());
        setByteList(4, "]*'|\"[", getEncoding0());
        // The catch-all takes everything between <%= and the next erb delimiter as capture 2,
        // spaces included. "<%= x %>" therefore captures " x " and not "x".
        setByteList(40, "\n        \\A\\s*\n        (!|\\(|!\\()?                     # capture 1 -- the leading negation and paren if any\n        <%=((?:(?!(?:<%=|<%|%>)).)*)%>  # capture 2 -- the entire contents of the erb tags\n        \\)?\n        \\s*\\z\n      ", getEncoding1());
        setByteList(36, ")  # captures 12, 13, 14, 15 -- delimiter, binding, comparison, string\n        )?\n        (?:\n        \\s*(\\|\\||&&)\\s*                                          # capture 16 -- the third operator\n        (\"|')<%=\\s*(", getEncoding1());
        // Matches a whole string that contains no <%=, <% or %>. The lookahead runs before each
        // character is consumed, so "a <= b" matches and "a <% b" does not; an empty string also
        // matches.
        setByteList(7, "\\A(?:(?!(?:<%=|<%|%>)).)*\\z", getEncoding1());
        setByteList(23, "multiple erb outside string expressions", getEncoding0());
        setByteList(9, "", getEncoding1());
        setByteList(24, "\n        \\A\\s*\n        (\\(|!\\()?                                        # capture 1 -- the leading negation and paren if any\n        <%=\\s*(", getEncoding1());
        setByteList(8, "single erb nil and string expressions", getEncoding0());
        setByteList(37, ")\\s*%>\\17\\s*(==|!=)\\s*(", getEncoding1());
        setByteList(26, ")\\s*%>  # capture 4 -- the second comparison\n        (?:\n        \\s*(\\|\\||&&)\\s*                                  # capture 5 -- the second operator\n        <%=\\s*(", getEncoding1());
        setByteList(28, ")\\s*%>  # capture 8 -- the fourth comparison\n        )?\n        \\)?\n        \\s*\\z\n      ", getEncoding1());
    }
    
    /**
     * Top-level body of the script. It defines or reopens module TreeConverter in the top scope
     * and runs that module's body.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject __file__(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      RubyModule $class;
      $class = Helpers.prepareClassNamespace($context, $self.getScope0(), $context.nil).defineOrGetModuleUnder("TreeConverter");
      // Pushes the frame for TreeConverter. module__0 pops it in its finally block, so these two
      // calls must stay paired.
      $context.preCompiledClassDummyScope($class, $self.getScope1($context, $self.getScope0(), "LOCAL,,0,0,-1"));
      return module__0$RUBY$TreeConverter($self, $context, $class, Block.NULL_BLOCK);
    }
    
    /**
     * Instance entry point; it only delegates to the static body with this instance as $self.
     */
    public IRubyObject __file__(ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
        return __file__(this, $context, $self_IRUBY, arg$ARRAY, $block);
    }
    
    /**
     * Body of TreeConverter. It defines or reopens ExpressionTranslator inside it and returns nil.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(expression_converter $self, ThreadContext $context, IRubyObject $class, Block $block) {
      try {
        RubyModule $class2;
        $class2 = Helpers.prepareClassNamespace($context, $self.getScope1(), $context.nil).defineOrGetModuleUnder("ExpressionTranslator");
        // Pushes the frame for ExpressionTranslator, which module__1 pops in its finally block.
        $context.preCompiledClass($class2, $self.getScope2($context, $self.getScope1(), "LOCAL,,0,0,-1"));
        module__1$RUBY$ExpressionTranslator($self, $context, $class2, Block.NULL_BLOCK);
        return $context.nil;
      } finally {
        // Pops the TreeConverter frame pushed in __file__, even when the nested body raises.
        $context.postCompiledClass();
      }
    }
    
    /**
     * Body of ExpressionTranslator. The constants are set in a fixed order: BINDING and STRING
     * read ALLOWED, and the pattern regexps read BINDING and STRING while they are being built, so
     * each regexp embeds the values those constants hold at load time.
     */
    public static IRubyObject module__1$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $class, Block $block) {
      DynamicScope $dynamicScope;
      $dynamicScope = $context.getCurrentScope();
      $dynamicScope.getValues();
      $dynamicScope = $context.getCurrentScope();
      try {
        // ALLOWED is the character-class body from fragment 0. It is spliced inside [ ... ] in
        // BINDING and STRING.
        $self.getScope2().setConstant("ALLOWED", $self.getString0($context, 32));
        // BINDING is "@[a-z_]+(?:\['[" + ALLOWED + "]*'\])+" followed by an optional .strip,
        // .downcase or .strip.downcase. It accepts an instance variable with one or more
        // single-quoted index keys, such as @item['a']['b'].downcase. It rejects @item on its own,
        // @item["a"] and @Item['a'].
        $self.getScope2().setConstant("BINDING", Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($context.runtime, 30, $self.getEncoding0()), $self.getByteList1(), 32), $self.getConstant0($context, $self.getScope2(), "ALLOWED")), $self.getByteList2(), 32));
        // STRING is "(?:'[" + ALLOWED + "]*'|\"[" + ALLOWED + "]*\")": a single- or double-quoted
        // literal that may be empty, such as 'a b' or "".
        $self.getScope2().setConstant("STRING", Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($context.runtime, 50, $self.getEncoding0()), $self.getByteList3(), 32), $self.getConstant1($context, $self.getScope2(), "ALLOWED")), $self.getByteList4(), 32), $self.getConstant2($context, $self.getScope2(), "ALLOWED")), $self.getByteList5(), 32));
        StaticScope patternsScope = $self.getScope2();
        // Insertion order here is the matching priority that get_expression_type follows: the
        // no-erb pattern first, the catch-all last, so the catch-all wins only when no more
        // specific pattern matches. Each interpolated regexp joins its pieces in the order listed.
        // The nil entry allows !?BINDING.nil?, an optional second nil check after || or &&, and an
        // optional BINDING ==/!= STRING, all inside one tag: for example "!<%= @a['x'].nil? %>".
        // The binding-to-binding entry allows BINDING ==/!= BINDING, optionally joined to a second
        // such comparison, for example "<%= @a['x'] == @b['y'] %>".
        RubyHash patterns = Helpers.constructSmallHash($context.runtime, $self.getString6($context, 32), $self.getRegexp0($context, $self.getByteList7(), 516), $self.getString8($context, 32), RubyRegexp.newDRegexpEmbedded19($context.runtime, Helpers.constructObjectArray($self.getString9($context, 32), $self.getString($context, 10, 32), $self.getConstant3($context, $self.getScope2(), "BINDING").asString(), $self.getString($context, 11, 32), $self.getConstant4($context, $self.getScope2(), "BINDING").asString(), $self.getString($context, 12, 32), $self.getConstant5($context, $self.getScope2(), "BINDING").asString(), $self.getString($context, 13, 32), $self.getConstant6($context, $self.getScope2(), "STRING").asString(), $self.getString($context, 14, 32)), 518), $self.getString($context, 15, 32), RubyRegexp.newDRegexpEmbedded19($context.runtime, Helpers.constructObjectArray($self.getString9($context, 32), $self.getString($context, 16, 32), $self.getConstant7($context, $self.getScope2(), "BINDING").asString(), $self.getString($context, 13, 32), $self.getConstant8($context, $self.getScope2(), "BINDING").asString(), $self.getString($context, 17, 32), $self.getConstant9($context, $self.getScope2(), "BINDING").asString(), $self.getString($context, 13, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 10).asString(), $self.getString($context, 18, 32)), 518));
        // Binding-to-string allows one or two BINDING ==/!= STRING comparisons inside a single
        // tag, for example "(<%= @a['k'] == 'v' || @a['k'] != 'w' %>)". The leading negation and
        // paren, if any, become capture 1, and the tag contents become capture 2.
        patterns.fastASetSmallCheckString($context.runtime, $self.getString($context, 19, 32), RubyRegexp.newDRegexpEmbedded19($context.runtime, Helpers.constructObjectArray($self.getString9($context, 32), $self.getString($context, 20, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 11).asString(), $self.getString($context, 13, 32), $self.getConstant($context, $self.getScope2(), "STRING", 12).asString(), $self.getString($context, 21, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 13).asString(), $self.getString($context, 13, 32), $self.getConstant($context, $self.getScope2(), "STRING", 14).asString(), $self.getString($context, 22, 32)), 518));
        // Multiple-outside needs at least two tags, each holding BINDING ==/!= STRING, with || or
        // && between the tags. It allows up to four tags. Here capture 1 can only be "(" or "!(",
        // and the third and fourth tags are each optional on their own. Example: "<%= @a['x'] ==
        // 'y' %> && <%= @b['z'] != 'w' %>".
        patterns.fastASetSmallCheckString($context.runtime, $self.getString($context, 23, 32), RubyRegexp.newDRegexpEmbedded19($context.runtime, new IRubyObject[] { $self.getString9($context, 32), $self.getString($context, 24, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 15).asString(), $self.getString($context, 13, 32), $self.getConstant($context, $self.getScope2(), "STRING", 16).asString(), $self.getString($context, 25, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 17).asString(), $self.getString($context, 13, 32), $self.getConstant($context, $self.getScope2(), "STRING", 18).asString(), $self.getString($context, 26, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 19).asString(), $self.getString($context, 13, 32), $self.getConstant($context, $self.getScope2(), "STRING", 20).asString(), $self.getString($context, 27, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 21).asString(), $self.getString($context, 13, 32), $self.getConstant($context, $self.getScope2(), "STRING", 22).asString(), $self.getString($context, 28, 32) }, 518));
        // Multiple-inside needs one quoted tag followed by a comparison, as in "\"<%= @a['k'] %>\"
        // == 'v'". The backreferences \2, \7, \12 and \17 make each closing quote equal its
        // opening quote. Up to three more such groups may follow, each after || or &&.
        patterns.fastASetSmallCheckString($context.runtime, $self.getString($context, 29, 32), RubyRegexp.newDRegexpEmbedded19($context.runtime, new IRubyObject[] { $self.getString9($context, 32), $self.getString($context, 30, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 23).asString(), $self.getString($context, 31, 32), $self.getConstant($context, $self.getScope2(), "STRING", 24).asString(), $self.getString($context, 32, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 25).asString(), $self.getString($context, 33, 32), $self.getConstant($context, $self.getScope2(), "STRING", 26).asString(), $self.getString($context, 34, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 27).asString(), $self.getString($context, 35, 32), $self.getConstant($context, $self.getScope2(), "STRING", 28).asString(), $self.getString($context, 36, 32), $self.getConstant($context, $self.getScope2(), "BINDING", 29).asString(), $self.getString($context, 37, 32), $self.getConstant($context, $self.getScope2(), "STRING", 30).asString(), $self.getString($context, 38, 32) }, 518));
        // The catch-all is added last, so any single tag that none of the patterns above matched
        // is still accepted.
        patterns.fastASetSmallCheckString($context.runtime, $self.getString($context, 39, 32), $self.getRegexp1($context, $self.getByteList(40), 518));
        patternsScope.setConstant("EXPRESSION_PATTERNS", patterns);
        StaticScope translatorsScope = $self.getScope2();
        RubyHash translators = Helpers.constructSmallHash($context.runtime, $self.getString6($context, 32), $self.getCallSite0().callIter($context, $class, $class, Helpers.createBlock19($context, $class, $self.getBlockBody190($context, $self.getScope3($context, $self.getScope2(), "BLOCK,connector_expression,0,0,-1"), "\\=block_0\\%RUBY\\%ExpressionTranslator:1:false:2:\\=lib\\|tree_converter\\|expression_converter\\,rb:225:true:qconnector_expression"))), $self.getString8($context, 32), $self.getCallSite1().callIter($context, $class, $class, Helpers.createBlock19($context, $class, $self.getBlockBody191($context, $self.getScope4($context, $self.getScope2(), "BLOCK,connector_expression;match;leading_negation_paren;erb_content;result,0,0,-1"), "\\=block_1\\%RUBY\\%ExpressionTranslator:1:false:2:\\=lib\\|tree_converter\\|expression_converter\\,rb:226:true:qconnector_expression"))), $self.getString($context, 15, 32), $self.getCallSite(13).callIter($context, $class, $class, Helpers.createBlock19($context, $class, $self.getBlockBody192($context, $self.getScope5($context, $self.getScope2(), "BLOCK,connector_expression;match;leading_negation_paren;erb_content;result,0,0,-1"), "\\=block_2\\%RUBY\\%ExpressionTranslator:1:false:2:\\=lib\\|tree_converter\\|expression_converter\\,rb:236:true:qconnector_expression"))));
        translators.fastASetSmallCheckString($context.runtime, $self.getString($context, 19, 32), $self.getCallSite(25).callIter($context, $class, $class, Helpers.createBlock19($context, $class, $self.getBlockBody193($context, $self.getScope6($context, $self.getScope2(), "BLOCK,connector_expression;match;leading_negation_paren;erb_content;result,0,0,-1"), "\\=block_3\\%RUBY\\%ExpressionTranslator:1:false:2:\\=lib\\|tree_converter\\|expression_converter\\,rb:246:true:qconnector_expression"))));
        translators.fastASetSmallCheckString($context.runtime, $self.getString($context, 23, 32), $self.getCallSite(37).callIter($context, $class, $class, Helpers.createBlock19($context, $class, $self.getBlockBody194($context, $self.getScope7($context, $self.getScope2(), "BLOCK,connector_expression;match;leading_negation_paren;first_operator;second_operator;third_operator;result,0,0,-1"), "\\=block_4\\%RUBY\\%ExpressionTranslator:1:false:2:\\=lib\\|tree_converter\\|expression_converter\\,rb:256:true:qconnector_expression"))));
        translators.fastASetSmallCheckString($context.runtime, $self.getString($context, 29, 32), $self.getCallSite(67).callIter($context, $class, $class, Helpers.createBlock19($context, $class, $self.getBlockBody195($context, $self.getScope8($context, $self.getScope2(), "BLOCK,connector_expression;match;leading_negation_paren;first_operator;second_operator;third_operator;result,0,0,-1"), "\\=block_5\\%RUBY\\%ExpressionTranslator:1:false:2:\\=lib\\|tree_converter\\|expression_converter\\,rb:287:true:qconnector_expression"))));
        translators.fastASetSmallCheckString($context.runtime, $self.getString($context, 39, 32), $self.getCallSite(114).callIter($context, $class, $class, Helpers.createBlock19($context, $class, $self.getBlockBody196($context, $self.getScope9($context, $self.getScope(2), "BLOCK,connector_expression;match;leading_negation_paren;erb_content;result,0,0,-1"), "\\=block_6\\%RUBY\\%ExpressionTranslator:1:false:2:\\=lib\\|tree_converter\\|expression_converter\\,rb:321:true:qconnector_expression"))));
        translatorsScope.setConstant("EXPRESSION_TRANSLATORS", translators);
        // Defines the lookup on ExpressionTranslator itself with exactly one argument. It gets a
        // full scope because block_7 reads the argument from that scope.
        Helpers.defs($context, $class, $class, $self, "get_expression_type", "method__2$RUBY$get_expression_type", $self.getScope($context, $self.getScope(2), "LOCAL,connector_expression,1,0,-1", 10), 1, "lib/tree_converter/expression_converter.rb", 336, CallConfiguration.FrameFullScopeFull, "qconnector_expression");
        // Defines the entry point on ExpressionTranslator itself with exactly one argument.
        Helpers.defs($context, $class, $class, $self, "get_converted_expression", "method__3$RUBY$get_converted_expression", $self.getScope($context, $self.getScope(2), "LOCAL,connector_expression;expression_type,1,0,-1", 12), 1, "lib/tree_converter/expression_converter.rb", 346, CallConfiguration.FrameFullScopeNone, "qconnector_expression");
        return $context.nil;
      } finally {
        // Pops the ExpressionTranslator frame pushed in module__0, even when defining a constant
        // or method raises.
        $context.postCompiledClass();
      }
    }
    
    /**
     * Translator for strings with no erb tags: it returns its argument unchanged, or nil when
     * called with no arguments.
     */
    public static IRubyObject block_0$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      DynamicScope $dynamicScope = $context.getCurrentScope();
      IRubyObject nil = $context.nil;
      Helpers.processBlockArgument($context.runtime, $block);
      return Helpers.elementOrNil(arg$ARRAY, 0, $context.nil);
    }

    // Rebuilds the expression from the leading negation/paren and the erb contents.
    public static IRubyObject block_1$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      DynamicScope $dynamicScope = $context.getCurrentScope();
      IRubyObject nil = $context.nil;
      Helpers.processBlockArgument($context.runtime, $block);
      // The translator is called with one string; a missing argument becomes nil.
      IRubyObject connectorExpression = Helpers.elementOrNil(arg$ARRAY, 0, $context.nil);
      // Runs connector_expression.match on this block's own pattern. The block assumes the string
      // matches; when it does not, match gives nil and the captures call below raises
      // NoMethodError.
      IRubyObject match = $self.getCallSite2().call($context, $self_IRUBY, connectorExpression, $self.getCallSite3().call($context, $self_IRUBY, $self.getConstant($context, $self.getScope4(), "EXPRESSION_PATTERNS", 31), $self.getString8($context, 32)));
      // captures[0] is group 1, the leading "!", "(" or "!(", or nil when there is none.
      IRubyObject leadingNegationParen = $self.getCallSite4().call($context, $self_IRUBY, $self.getCallSite5().call($context, $self_IRUBY, match), RubyFixnum.zero($context.runtime));
      // captures[1] is group 2, the text inside the tag with the whitespace next to the tag
      // markers left outside.
      IRubyObject erbContent = $self.getCallSite6().call($context, $self_IRUBY, $self.getCallSite7().call($context, $self_IRUBY, match), RubyFixnum.one($context.runtime));
      // Starts the result with the leading text; a nil prefix interpolates as "".
      RubyString result = Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 10, $self.getEncoding0()), leadingNegationParen);
      // Only a bare "!" needs "(" added, because "(" and "!(" already carry their paren. With erb
      // "@a['x'].nil?", a leading "!" gives "!(@a['x'].nil?)", "(" gives "(@a['x'].nil?)" and nil
      // gives "@a['x'].nil?".
      if ($self.getCallSite8().call($context, $self_IRUBY, leadingNegationParen, $self.getString($context, 41, 32)).isTrue()) {
        $self.getCallSite9().call($context, $self_IRUBY, result, $self.getString($context, 42, 32));
      }
      $self.getCallSite(10).call($context, $self_IRUBY, result, erbContent);
      // The closing ")" is added for any prefix, which balances the paren in all three prefix
      // forms.
      if (!$self.getCallSite(11).call($context, $self_IRUBY, leadingNegationParen).isTrue()) {
        $self.getCallSite(12).call($context, $self_IRUBY, result, $self.getString($context, 43, 32));
      }
      return result;
    }

    public static IRubyObject block_2$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      DynamicScope $dynamicScope = $context.getCurrentScope();
      IRubyObject nil = $context.nil;
      Helpers.processBlockArgument($context.runtime, $block);
      IRubyObject connectorExpression = Helpers.elementOrNil(arg$ARRAY, 0, $context.nil);
      // Uses the binding-to-binding pattern and raises NoMethodError on nil if the string does not
      // match it.
      IRubyObject match = $self.getCallSite(14).call($context, $self_IRUBY, connectorExpression, $self.getCallSite(15).call($context, $self_IRUBY, $self.getConstant($context, $self.getScope5(), "EXPRESSION_PATTERNS", 32), $self.getString($context, 15, 32)));
      IRubyObject leadingNegationParen = $self.getCallSite(16).call($context, $self_IRUBY, $self.getCallSite(17).call($context, $self_IRUBY, match), RubyFixnum.zero($context.runtime));
      IRubyObject erbContent = $self.getCallSite(18).call($context, $self_IRUBY, $self.getCallSite(19).call($context, $self_IRUBY, match), RubyFixnum.one($context.runtime));
      RubyString result = Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 10, $self.getEncoding0()), leadingNegationParen);
      // Only a bare "!" gets an opening paren here.
      if ($self.getCallSite(20).call($context, $self_IRUBY, leadingNegationParen, $self.getString($context, 41, 32)).isTrue()) {
        $self.getCallSite(21).call($context, $self_IRUBY, result, $self.getString($context, 42, 32));
      }
      $self.getCallSite(22).call($context, $self_IRUBY, result, erbContent);
      if (!$self.getCallSite(23).call($context, $self_IRUBY, leadingNegationParen).isTrue()) {
        $self.getCallSite(24).call($context, $self_IRUBY, result, $self.getString($context, 43, 32));
      }
      return result;
    }

    public static IRubyObject block_3$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      DynamicScope $dynamicScope = $context.getCurrentScope();
      IRubyObject nil = $context.nil;
      Helpers.processBlockArgument($context.runtime, $block);
      IRubyObject connectorExpression = Helpers.elementOrNil(arg$ARRAY, 0, $context.nil);
      // Uses the binding-to-string pattern; a string that does not match makes the captures call
      // fail on nil.
      IRubyObject match = $self.getCallSite(26).call($context, $self_IRUBY, connectorExpression, $self.getCallSite(27).call($context, $self_IRUBY, $self.getConstant($context, $self.getScope6(), "EXPRESSION_PATTERNS", 33), $self.getString($context, 19, 32)));
      IRubyObject leadingNegationParen = $self.getCallSite(28).call($context, $self_IRUBY, $self.getCallSite(29).call($context, $self_IRUBY, match), RubyFixnum.zero($context.runtime));
      IRubyObject erbContent = $self.getCallSite(30).call($context, $self_IRUBY, $self.getCallSite(31).call($context, $self_IRUBY, match), RubyFixnum.one($context.runtime));
      RubyString result = Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 10, $self.getEncoding0()), leadingNegationParen);
      // Only a bare "!" gets an opening paren here.
      if ($self.getCallSite(32).call($context, $self_IRUBY, leadingNegationParen, $self.getString($context, 41, 32)).isTrue()) {
        $self.getCallSite(33).call($context, $self_IRUBY, result, $self.getString($context, 42, 32));
      }
      $self.getCallSite(34).call($context, $self_IRUBY, result, erbContent);
      if (!$self.getCallSite(35).call($context, $self_IRUBY, leadingNegationParen).isTrue()) {
        $self.getCallSite(36).call($context, $self_IRUBY, result, $self.getString($context, 43, 32));
      }
      return result;
    }

    // Joins up to four erb comparisons with the operators captured between them.
    public static IRubyObject block_4$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      DynamicScope $dynamicScope = $context.getCurrentScope();
      IRubyObject nil = $context.nil;
      Helpers.processBlockArgument($context.runtime, $block);
      IRubyObject connectorExpression = Helpers.elementOrNil(arg$ARRAY, 0, $context.nil);
      // Uses the multiple-outside pattern, whose capture 1 is only ever "(" or "!(", so this block
      // never adds an opening paren.
      IRubyObject match = $self.getCallSite(38).call($context, $self_IRUBY, connectorExpression, $self.getCallSite(39).call($context, $self_IRUBY, $self.getConstant($context, $self.getScope7(), "EXPRESSION_PATTERNS", 34), $self.getString($context, 23, 32)));
      IRubyObject leadingNegationParen = $self.getCallSite(40).call($context, $self_IRUBY, $self.getCallSite(41).call($context, $self_IRUBY, match), RubyFixnum.zero($context.runtime));
      // captures[2] is group 3, the first operator. The pattern requires it, so it is always
      // present after a match.
      IRubyObject firstOperator = $self.getCallSite(42).call($context, $self_IRUBY, $self.getCallSite(43).call($context, $self_IRUBY, match), RubyFixnum.two($context.runtime));
      // captures[4] and captures[6] are groups 5 and 7, the optional second and third operators,
      // which are nil when their tags are absent.
      IRubyObject secondOperator = $self.getCallSite(44).call($context, $self_IRUBY, $self.getCallSite(45).call($context, $self_IRUBY, match), RubyFixnum.four($context.runtime));
      IRubyObject thirdOperator = $self.getCallSite(46).call($context, $self_IRUBY, $self.getCallSite(47).call($context, $self_IRUBY, match), $self.getFixnum0($context, 6));
      RubyString result = Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 10, $self.getEncoding0()), leadingNegationParen);
      // Appends captures[1], group 2, the first comparison without its tag.
      $self.getCallSite(48).call($context, $self_IRUBY, result, $self.getCallSite(49).call($context, $self_IRUBY, $self.getCallSite(50).call($context, $self_IRUBY, match), RubyFixnum.one($context.runtime)));
      // Operators are always padded with exactly one space on each side, whatever spacing the
      // input had.
      $self.getCallSite(51).call($context, $self_IRUBY, result, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($context.runtime, 30, $self.getEncoding0()), $self.getByteList(44), 32), firstOperator), $self.getByteList(44), 32));
      // captures[3] is group 4, the second comparison, and always follows the first operator.
      $self.getCallSite(52).call($context, $self_IRUBY, result, $self.getCallSite(53).call($context, $self_IRUBY, $self.getCallSite(54).call($context, $self_IRUBY, match), RubyFixnum.three($context.runtime)));
      // The third comparison (group 6) is added only with its operator. For "<%= @a['x'] == 'y' %>
      // && <%= @b['z'] != 'w' %>", the result is "@a['x'] == 'y' && @b['z'] != 'w'".
      if (!$self.getCallSite(55).call($context, $self_IRUBY, secondOperator).isTrue()) {
        $self.getCallSite(56).call($context, $self_IRUBY, result, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($context.runtime, 30, $self.getEncoding0()), $self.getByteList(44), 32), secondOperator), $self.getByteList(44), 32));
        $self.getCallSite(57).call($context, $self_IRUBY, result, $self.getCallSite(58).call($context, $self_IRUBY, $self.getCallSite(59).call($context, $self_IRUBY, match), RubyFixnum.five($context.runtime)));
      }
      // The fourth comparison (group 8) is tested on its own operator, so it can be added even
      // when the third is absent.
      if (!$self.getCallSite(60).call($context, $self_IRUBY, thirdOperator).isTrue()) {
        $self.getCallSite(61).call($context, $self_IRUBY, result, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($context.runtime, 30, $self.getEncoding0()), $self.getByteList(44), 32), thirdOperator), $self.getByteList(44), 32));
        $self.getCallSite(62).call($context, $self_IRUBY, result, $self.getCallSite(63).call($context, $self_IRUBY, $self.getCallSite(64).call($context, $self_IRUBY, match), $self.getFixnum1($context, 7)));
      }
      // The prefix already holds "(", so one ")" closes it.
      if (!$self.getCallSite(65).call($context, $self_IRUBY, leadingNegationParen).isTrue()) {
        $self.getCallSite(66).call($context, $self_IRUBY, result, $self.getString($context, 43, 32));
      }
      return result;
    }

    // Joins up to four binding/comparison/string groups with the operators captured between them.
    public static IRubyObject block_5$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      DynamicScope $dynamicScope = $context.getCurrentScope();
      IRubyObject nil = $context.nil;
      Helpers.processBlockArgument($context.runtime, $block);
      IRubyObject connectorExpression = Helpers.elementOrNil(arg$ARRAY, 0, $context.nil);
      // Uses the multiple-inside pattern; a string that does not match it raises on nil below.
      IRubyObject match = $self.getCallSite(68).call($context, $self_IRUBY, connectorExpression, $self.getCallSite(69).call($context, $self_IRUBY, $self.getConstant($context, $self.getScope8(), "EXPRESSION_PATTERNS", 35), $self.getString($context, 29, 32)));
      IRubyObject leadingNegationParen = $self.getCallSite(70).call($context, $self_IRUBY, $self.getCallSite(71).call($context, $self_IRUBY, match), RubyFixnum.zero($context.runtime));
      // captures[5], [10] and [15] are groups 6, 11 and 16, the operators before the second, third
      // and fourth quoted groups. All of them are optional.
      IRubyObject firstOperator = $self.getCallSite(72).call($context, $self_IRUBY, $self.getCallSite(73).call($context, $self_IRUBY, match), RubyFixnum.five($context.runtime));
      IRubyObject secondOperator = $self.getCallSite(74).call($context, $self_IRUBY, $self.getCallSite(75).call($context, $self_IRUBY, match), $self.getFixnum2($context, 10));
      IRubyObject thirdOperator = $self.getCallSite(76).call($context, $self_IRUBY, $self.getCallSite(77).call($context, $self_IRUBY, match), $self.getFixnum3($context, 15));
      RubyString result = Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 10, $self.getEncoding0()), leadingNegationParen);
      // Appends groups 3, 4 and 5 (binding, comparison, string) joined by single spaces and drops
      // group 2, the quote character. "\"<%= @a['k'] %>\" == 'v'" gives "@a['k'] == 'v'".
      $self.getCallSite(78).call($context, $self_IRUBY, result, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 50, $self.getEncoding0()), $self.getCallSite(79).call($context, $self_IRUBY, $self.getCallSite(80).call($context, $self_IRUBY, match), RubyFixnum.two($context.runtime))), $self.getByteList(44), 32), $self.getCallSite(81).call($context, $self_IRUBY, $self.getCallSite(82).call($context, $self_IRUBY, match), RubyFixnum.three($context.runtime))), $self.getByteList(44), 32), $self.getCallSite(83).call($context, $self_IRUBY, $self.getCallSite(84).call($context, $self_IRUBY, match), RubyFixnum.four($context.runtime))));
      // Unlike block_4, even the first operator is optional here, so it is checked before its
      // group is appended.
      if (!$self.getCallSite(85).call($context, $self_IRUBY, firstOperator).isTrue()) {
        $self.getCallSite(86).call($context, $self_IRUBY, result, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($context.runtime, 30, $self.getEncoding0()), $self.getByteList(44), 32), firstOperator), $self.getByteList(44), 32));
        // captures 7, 8 and 9 are groups 8, 9 and 10: binding, comparison and string of the second
        // quoted group.
        $self.getCallSite(87).call($context, $self_IRUBY, result, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 50, $self.getEncoding0()), $self.getCallSite(88).call($context, $self_IRUBY, $self.getCallSite(89).call($context, $self_IRUBY, match), $self.getFixnum1($context, 7))), $self.getByteList(44), 32), $self.getCallSite(90).call($context, $self_IRUBY, $self.getCallSite(91).call($context, $self_IRUBY, match), $self.getFixnum4($context, 8))), $self.getByteList(44), 32), $self.getCallSite(92).call($context, $self_IRUBY, $self.getCallSite(93).call($context, $self_IRUBY, match), $self.getFixnum5($context, 9))));
      }
      if (!$self.getCallSite(94).call($context, $self_IRUBY, secondOperator).isTrue()) {
        $self.getCallSite(95).call($context, $self_IRUBY, result, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($context.runtime, 30, $self.getEncoding0()), $self.getByteList(44), 32), secondOperator), $self.getByteList(44), 32));
        // captures 12, 13 and 14 are groups 13, 14 and 15 of the third quoted group.
        $self.getCallSite(96).call($context, $self_IRUBY, result, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 50, $self.getEncoding0()), $self.getCallSite(97).call($context, $self_IRUBY, $self.getCallSite(98).call($context, $self_IRUBY, match), $self.getFixnum6($context, 12))), $self.getByteList(44), 32), $self.getCallSite(99).call($context, $self_IRUBY, $self.getCallSite(100).call($context, $self_IRUBY, match), $self.getFixnum7($context, 13))), $self.getByteList(44), 32), $self.getCallSite(101).call($context, $self_IRUBY, $self.getCallSite(102).call($context, $self_IRUBY, match), $self.getFixnum8($context, 14))));
      }
      if (!$self.getCallSite(103).call($context, $self_IRUBY, thirdOperator).isTrue()) {
        $self.getCallSite(104).call($context, $self_IRUBY, result, Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(RubyString.newStringLight($context.runtime, 30, $self.getEncoding0()), $self.getByteList(44), 32), thirdOperator), $self.getByteList(44), 32));
        // captures 17, 18 and 19 are groups 18, 19 and 20 of the fourth quoted group.
        $self.getCallSite(105).call($context, $self_IRUBY, result, Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(Helpers.appendByteList19(Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 50, $self.getEncoding0()), $self.getCallSite(106).call($context, $self_IRUBY, $self.getCallSite(107).call($context, $self_IRUBY, match), $self.getFixnum9($context, 17))), $self.getByteList(44), 32), $self.getCallSite(108).call($context, $self_IRUBY, $self.getCallSite(109).call($context, $self_IRUBY, match), $self.getFixnum($context, 10, 18))), $self.getByteList(44), 32), $self.getCallSite(110).call($context, $self_IRUBY, $self.getCallSite(111).call($context, $self_IRUBY, match), $self.getFixnum($context, 11, 19))));
      }
      // The prefix is nil, "(" or "!(", so a non-nil prefix always needs exactly one ")".
      if (!$self.getCallSite(112).call($context, $self_IRUBY, leadingNegationParen).isTrue()) {
        $self.getCallSite(113).call($context, $self_IRUBY, result, $self.getString($context, 43, 32));
      }
      return result;
    }

    /**
     * Catch-all translator. It keeps the tag content verbatim, spaces included: "!<%= x %>" gives
     * "!( x )" and "<%= foo(1) %>" gives " foo(1) ".
     */
    public static IRubyObject block_6$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      DynamicScope $dynamicScope = $context.getCurrentScope();
      IRubyObject nil = $context.nil;
      Helpers.processBlockArgument($context.runtime, $block);
      IRubyObject connectorExpression = Helpers.elementOrNil(arg$ARRAY, 0, $context.nil);
      // Uses the catch-all pattern, which every single-tag string accepted by get_expression_type
      // for this label matches.
      IRubyObject match = $self.getCallSite(115).call($context, $self_IRUBY, connectorExpression, $self.getCallSite(116).call($context, $self_IRUBY, $self.getConstant($context, $self.getScope(9), "EXPRESSION_PATTERNS", 36), $self.getString($context, 39, 32)));
      IRubyObject leadingNegationParen = $self.getCallSite(117).call($context, $self_IRUBY, $self.getCallSite(118).call($context, $self_IRUBY, match), RubyFixnum.zero($context.runtime));
      IRubyObject erbContent = $self.getCallSite(119).call($context, $self_IRUBY, $self.getCallSite(120).call($context, $self_IRUBY, match), RubyFixnum.one($context.runtime));
      RubyString result = Helpers.shortcutAppend(RubyString.newStringLight($context.runtime, 10, $self.getEncoding0()), leadingNegationParen);
      // Only a bare "!" gets an opening paren.
      if ($self.getCallSite(121).call($context, $self_IRUBY, leadingNegationParen, $self.getString($context, 41, 32)).isTrue()) {
        $self.getCallSite(122).call($context, $self_IRUBY, result, $self.getString($context, 42, 32));
      }
      $self.getCallSite(123).call($context, $self_IRUBY, result, erbContent);
      if (!$self.getCallSite(124).call($context, $self_IRUBY, leadingNegationParen).isTrue()) {
        $self.getCallSite(125).call($context, $self_IRUBY, result, $self.getString($context, 43, 32));
      }
      return result;
    }

    // Returns the label of the first pattern matching the expression, or nil.
    @JRubyMethod(name = "get_expression_type", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__2$RUBY$get_expression_type(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject connectorExpression, Block $block) {
      // Stores the argument in local slot 0 so that block_7 can read it through the captured scope
      // on every iteration.
      $context.getCurrentScope().setValueZeroDepthZero(connectorExpression);
      // each yields the [label, pattern] pairs in insertion order, so more specific patterns are
      // tried before the catch-all.
      $self.getCallSite(126).callIter($context, $self_IRUBY, $self.getConstant($context, $self.getScope(10), "EXPRESSION_PATTERNS", 37), Helpers.createBlock19($context, $self_IRUBY, $self.getBlockBody197($context, $self.getScope($context, $self.getScope(10), "BLOCK,label;pattern,0,0,-1", 11), "\\=block_7\\%RUBY\\%get_expression_type:2:false:2:\\=lib\\|tree_converter\\|expression_converter\\,rb:337:true:qlabel;qpattern")));
      // Reached only when no pattern matched, for example when a string has two tags that fit no
      // multiple pattern. A nil argument also ends here, because nil =~ any regexp is nil.
      return $context.nil;
    }

    /**
     * Tests one [label, pattern] pair against the expression stored by the enclosing method.
     */
    public static IRubyObject block_7$RUBY$get_expression_type(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      DynamicScope $dynamicScope = $context.getCurrentScope();
      IRubyObject nil = $context.nil;
      Helpers.processBlockArgument($context.runtime, $block);
      IRubyObject label = Helpers.elementOrNil(arg$ARRAY, 0, $context.nil);
      IRubyObject pattern = Helpers.elementOrNil(arg$ARRAY, 1, $context.nil);
      // =~ returns the match offset or nil; offset 0 counts as true in Ruby. On a match,
      // throwReturnJump returns the label from get_expression_type and stops the iteration. "plain
      // text" gives "no erb expressions" and "<%= x %>" gives "single erb catch all". An empty
      // string also gives "no erb expressions".
      return $self.getCallSite(127).call($context, $self_IRUBY, $dynamicScope.getNextCapturedScope().getValueZeroDepthZeroOrNil($context.nil), pattern).isTrue() ? Helpers.throwReturnJump(label, $context) : $context.nil;
    }

    /**
     * Array entry point; it raises ArgumentError unless exactly one argument is passed.
     */
    public static IRubyObject method__2$RUBY$get_expression_type(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      Helpers.checkArgumentCount($context, arg$ARRAY, 1);
      return method__2$RUBY$get_expression_type($self, $context, $self_IRUBY, arg$ARRAY[0], $block);
    }

    // Looks up the translator for the expression's type and applies it; nil when no pattern matches.
    @JRubyMethod(name = "get_converted_expression", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$get_converted_expression(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject connectorExpression, Block $block) {
      IRubyObject nil = $context.nil;
      IRubyObject expression = connectorExpression;
      // The type lookup is dispatched as a method call on the receiver, so it goes through
      // whatever get_expression_type is currently defined on the module.
      IRubyObject expressionType = $self.getCallSite(128).call($context, $self_IRUBY, $self_IRUBY, expression);
      // When the type is not nil, it fetches that label's lambda and calls it with the original
      // expression. Otherwise it returns nil, so input that matches no pattern is returned as nil
      // and is never left unconverted.
      return $self.getCallSite(129).call($context, $self_IRUBY, $self.getCallSite(130).call($context, $self_IRUBY, expressionType)).isTrue() ? $self.getCallSite(131).call($context, $self_IRUBY, $self.getCallSite(132).call($context, $self_IRUBY, $self.getConstant($context, $self.getScope(12), "EXPRESSION_TRANSLATORS", 38), expressionType), expression) : $context.nil;
    }

    /**
     * Array entry point; it raises ArgumentError unless exactly one argument is passed.
     */
    public static IRubyObject method__3$RUBY$get_converted_expression(expression_converter $self, ThreadContext $context, IRubyObject $self_IRUBY, IRubyObject[] arg$ARRAY, Block $block) {
      Helpers.checkArgumentCount($context, arg$ARRAY, 1);
      return method__3$RUBY$get_converted_expression($self, $context, $self_IRUBY, arg$ARRAY[0], $block);
    }

    /**
     * Array form of the module body; it accepts no arguments.
     */
    public static IRubyObject module__1$RUBY$ExpressionTranslator(expression_converter $self, ThreadContext $context, IRubyObject $class, IRubyObject[] arg2$ARRAY, Block $block) {
      Arity.checkArgumentCount($context.getRuntime(), arg2$ARRAY, 0, 0);
      return module__1$RUBY$ExpressionTranslator($self, $context, $class, $block);
    }

    /**
     * Array form of the module body; it accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$TreeConverter(expression_converter $self, ThreadContext $context, IRubyObject $class, IRubyObject[] arg2$ARRAY, Block $block) {
      Arity.checkArgumentCount($context.getRuntime(), arg2$ARRAY, 0, 0);
      return module__0$RUBY$TreeConverter($self, $context, $class, $block);
    }

    /**
     * Runs the whole script body against the given top self, with wrap passed on to the preload
     * step.
     */
    public IRubyObject load(ThreadContext $context, IRubyObject $self_IRUBY, boolean wrap) {
        try {
            // The root scope must be set before __file__ runs, because the module bodies build
            // their scopes from it.
            setRootScope(Helpers.preLoad($context, "LOCAL,,0,0,-2", wrap));
            IRubyObject result = __file__(this, $context, $self_IRUBY, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
            // postLoad runs on both the success path and the failure path, so the runtime's load
            // state is restored before a result is returned or an error is rethrown.
            Helpers.postLoad($context);
            return result;
        } catch(Throwable th) {
            Helpers.postLoad($context);
            throw th;
        }
    }
    
    /**
     * Stand-alone launcher: it creates a Ruby runtime whose argv is the process arguments and
     * loads the script into it.
     */
    public static void main(String[] args) {
        expression_converter script = new expression_converter();
        // getResource returns null when this class file cannot be found through its class loader;
        // toString would then throw NullPointerException.
        String resourcePath = expression_converter.class.getClassLoader().getResource("lib/tree_converter/expression_converter.class").toString();
        script.setFilename(resourcePath);
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        config.setScriptFileName(resourcePath);
        Ruby runtime = Ruby.newInstance(config);
        // Loads the script with the runtime's top-level self and without wrapping.
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), false);
    }
    
}
