/*
 * Loads a JRuby runtime once and fetches the Ruby TreeConverter::ExpressionTranslator object. Each
 * test calls two of its methods with the same expression: get_expression_type, which names the
 * kind of expression, and get_converted_expression, which gives the rewritten text. The cases
 * cover text with no ERB tags, single `<%= %>` tags with and without a leading negation, several
 * tags outside or inside quotes, the catch-all, and shapes that neither method handles. For those,
 * both methods return nil.
 */
package lib.tree_converter;

import static org.junit.Assert.assertEquals;

import org.jruby.Ruby;
import org.jruby.runtime.builtin.IRubyObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** TreeConverter::ExpressionTranslator: which kind each connector expression is, and what it becomes. */
public class ExpressionTranslatorIT {
    /**
     * One runtime is shared by every test, so the require runs only once for the whole class.
     */
    private static Ruby ruby;
    private static IRubyObject translator;

    @BeforeClass
    public static void load() {
        ruby = Ruby.newInstance();
        // evalScriptlet returns the value of the script's last expression, which here is the
        // translator constant itself, so its methods can be called directly on it.
        translator = ruby.evalScriptlet(
                "require 'tree_converter/expression_converter'; TreeConverter::ExpressionTranslator");
    }

    private static String call(String method, String expression) {
        // The expression goes in as a Ruby string, and a Ruby nil result becomes Java null so that
        // a test can expect null for input that is not handled.
        IRubyObject result = translator.callMethod(ruby.getCurrentContext(), method, ruby.newString(expression));
        return result.isNil() ? null : result.asJavaString();
    }

    private static void assertTranslated(String type, String expression, String converted) {
        // The expression doubles as the failure message, and the type is checked before the
        // conversion.
        assertEquals(expression, type, call("get_expression_type", expression));
        assertEquals(expression, converted, call("get_converted_expression", expression));
    }

    @Test
    public void noErbIsKeptAsItIs() {
        assertTranslated("no erb expressions", "true", "true");
        // An empty string also counts as having no ERB and converts to an empty string.
        assertTranslated("no erb expressions", "", "");
        assertTranslated("no erb expressions", "@answers['A'] == 'x'", "@answers['A'] == 'x'");
    }

    @Test
    public void nilAndString() {
        String type = "single erb nil and string expressions";
        assertTranslated(type, "<%= @results['Get User']['Login ID'].nil? %>", "@results['Get User']['Login ID'].nil?");
        // A ! just before a tag makes the tag's content parenthesised, so the negation still
        // covers the whole || expression.
        assertTranslated(type, "!<%= @answers['M'].nil? || @answers['M'].strip == \"\" %>",
                "!(@answers['M'].nil? || @answers['M'].strip == \"\")");
    }

    @Test
    public void bindingToBinding() {
        // Parentheses outside the tag are kept, and only the tag markers are dropped.
        assertTranslated("single erb binding to binding expressions",
                "(<%= @answers['For'] != @answers['By'] && @results['A']['B'].downcase == @inputs['C'] %>)",
                "(@answers['For'] != @answers['By'] && @results['A']['B'].downcase == @inputs['C'])");
    }

    @Test
    public void bindingToString() {
        String type = "single erb binding to string expressions";
        assertTranslated(type, "<%= @answers['Laptop'].strip.downcase == 'yes' %>",
                "@answers['Laptop'].strip.downcase == 'yes'");
        assertTranslated(type, "!(<%= @answers['P'] != \"High\" || @answers['I'] == 'Low' %>)",
                "!(@answers['P'] != \"High\" || @answers['I'] == 'Low')");
    }

    @Test
    public void multipleErbOutsideStrings() {
        String type = "multiple erb outside string expressions";
        assertTranslated(type, "<%= @answers['A'] == 'Yes' %> && <%= @answers['B'] == 'No' %>",
                "@answers['A'] == 'Yes' && @answers['B'] == 'No'");
        assertTranslated(type, "!(<%= @answers['A'] == 'a' %> || <%= @answers['B'] == 'b' %> || "
                + "<%= @answers['C'] == 'c' %> && <%= @answers['D'] != '' %>)",
                "!(@answers['A'] == 'a' || @answers['B'] == 'b' || @answers['C'] == 'c' && @answers['D'] != '')");
    }

    @Test
    public void multipleErbInsideStrings() {
        String type = "multiple erb inside string expressions";
        // The quotes around a tag are removed along with the tag, so the value is compared
        // directly, while the right-hand literal keeps its quotes.
        assertTranslated(type, "\"<%= @results['R']['Status'] %>\" == \"Closed\"",
                "@results['R']['Status'] == \"Closed\"");
        assertTranslated(type, "(\"<%= @answers['Q1'] %>\" == \"A\" || '<%= @answers['Q2'] %>' == 'B' || "
                + "\"<%= @answers['Q3'] %>\" == \"C\" && '<%= @answers['Q4'] %>' != 'D')",
                "(@answers['Q1'] == \"A\" || @answers['Q2'] == 'B' || @answers['Q3'] == \"C\" && @answers['Q4'] != 'D')");
    }

    @Test
    public void catchAllKeepsTheErbContent() {
        // The catch-all wraps the content in parentheses and keeps the spaces that stood inside
        // the tag.
        assertTranslated("single erb catch all", "!<%= @answers['Qty'].to_i.zero? %>",
                "!( @answers['Qty'].to_i.zero? )");
    }

    @Test
    public void otherExpressionsAreNotHandled() {
        // Mismatched quotes, two tags with no operator between them, and a comparison outside the
        // tag each give nil for both the type and the conversion.
        for (String expression : new String[] {"\"<%= @answers['Q'] %>' == \"A\"",
                "<%= @results['A']['B'] == 'x' %> <%= @results['C']['D'] %>", "<%= @answers['A'] %> == 'x'"}) {
            assertTranslated(null, expression, null);
        }
    }
}
