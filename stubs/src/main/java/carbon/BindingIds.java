// Stand-in for the Carbon UI library's second table of binding variable ids (carbon, not served
// here): the variables its model layouts use, numbered after BR's.
package carbon;

public class BindingIds {
    public static final int model = 2;
    public static final int variable = 3;
}
