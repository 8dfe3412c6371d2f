// Stand-in for the Carbon UI library's generated DataBinderMapperImpl (carbon, not served here):
// maps each of its item layouts (res/layout/carbon_*.xml) to the binding generated for it
// (src/main/java/carbon/binding). The bindings are named, not linked, because stubs/ is compiled in
// every build and carbon/binding only with sources/bindings.list.
package carbon;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String[]> LAYOUTS = new SparseArray<>(22);

    static {
        put(R.layout.carbon_check_marker_object, "carbon_check_marker_object", "CheckMarkerObjectBinding");
        put(R.layout.carbon_check_model_marker, "carbon_check_model_marker", "CheckModelMarkerBinding");
        put(R.layout.carbon_drop_down_form, "carbon_drop_down_form", "DropDownFormBinding");
        put(R.layout.carbon_dual_marker_icon, "carbon_dual_marker_icon", "DualMarkerIconBinding");
        put(R.layout.carbon_edit_form, "carbon_edit_form", "EditFormBinding");
        put(R.layout.carbon_edit_marker_form, "carbon_edit_marker_form", "EditMarkerFormBinding");
        put(R.layout.carbon_fab_text_item, "carbon_fab_text_item", "FabTextItemBinding");
        put(R.layout.carbon_fab_text_item_alt, "carbon_fab_text_item_alt", "FabTextItemAltBinding");
        put(R.layout.carbon_icon_title_item, "carbon_icon_title_item", "IconTitleItemBinding");
        put(R.layout.carbon_icon_title_item_alt, "carbon_icon_title_item_alt", "IconTitleItemAltBinding");
        put(R.layout.carbon_item_marker_icon, "carbon_item_marker_icon", "ItemMarkerIconBinding");
        put(R.layout.carbon_item_title, "carbon_item_title", "ItemTitleBinding");
        put(R.layout.carbon_marker_group, "carbon_marker_group", "MarkerGroupBinding");
        put(R.layout.carbon_marker_icon, "carbon_marker_icon", "MarkerIconBinding");
        put(R.layout.carbon_marker_info, "carbon_marker_info", "MarkerInfoBinding");
        put(R.layout.carbon_marker_string, "carbon_marker_string", "MarkerStringBinding");
        put(R.layout.carbon_marker_text2, "carbon_marker_text2", "MarkerTextBinding2");
        put(R.layout.carbon_model_marker, "carbon_model_marker", "ModelMarkerBinding");
        put(R.layout.carbon_multi_marker_drawable, "carbon_multi_marker_drawable", "MultiMarkerDrawableBinding");
        put(R.layout.carbon_radio_marker_object, "carbon_radio_marker_object", "RadioMarkerObjectBinding");
        put(R.layout.carbon_rating_marker, "carbon_rating_marker", "RatingMarkerBinding");
        put(R.layout.carbon_search_form, "carbon_search_form", "SearchFormBinding");
    }

    private static void put(int layoutId, String layoutName, String bindingClass) {
        LAYOUTS.put(layoutId, new String[] {layoutName, "carbon.binding." + bindingClass});
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String[] entry = LAYOUTS.get(layoutId);
        if (entry == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + entry[0] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + entry[0] + " is invalid. Received: " + tag);
        }
        // Loads the binding class by name and calls its (DataBindingComponent, View) constructor
        // by reflection, whereas the generated mapper calls the constructor directly. A missing
        // class or constructor therefore shows up only here, at inflation, as an
        // IllegalStateException, and a RuntimeException thrown by the constructor is rethrown
        // unwrapped.
        try {
            return (ViewDataBinding) Class.forName(entry[1])
                .getConstructor(DataBindingComponent.class, View.class)
                .newInstance(component, view);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                : new IllegalStateException("cannot create " + entry[1], e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + entry[1], e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no merge layouts among Carbon's item layouts
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
