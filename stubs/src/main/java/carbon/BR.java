// Stand-in for the Carbon UI library's generated BR (carbon, not served here): the binding
// variable its item layouts use. Ids are shared with BindingIds, one id space.
package carbon;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}
