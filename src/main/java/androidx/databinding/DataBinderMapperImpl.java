/*
 * Turns an inflated view plus its layout id into the generated binding for that layout. The switch
 * pairs each layout resource with one Impl class, and that class's constructor reads the view
 * tree. DataBindingUtil asks this mapper whenever it inflates or binds a layout, so a layout gets
 * a binding only if it has a case here.
 */
package androidx.databinding;

import android.view.View;

import com.example.accountingone.R;
import com.example.accountingone.databinding.ActiivtyLoginBindingImpl;
import com.example.accountingone.databinding.ActivityFeedbackBindingImpl;
import com.example.accountingone.databinding.ActivityMainBindingImpl;
import com.example.accountingone.databinding.ActivityPrivacyBindingImpl;
import com.example.accountingone.databinding.FragmentFindBindingImpl;
import com.example.accountingone.databinding.FragmentHomeBindingImpl;
import com.example.accountingone.databinding.FragmentMeBindingImpl;
import com.example.accountingone.databinding.FragmentRiliBindingImpl;
import com.example.accountingone.databinding.ItemJiluBindingImpl;
import com.example.accountingone.databinding.ItemJingchangBindingImpl;
import com.example.accountingone.databinding.ItemLiebieBindingImpl;
import com.example.accountingone.databinding.ItemRiliBindingImpl;
import com.example.accountingone.databinding.ItemShengriBindingImpl;

/**
 * Maps each of the app's bound layouts to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // A new binding object is built on every call; nothing here is cached or shared between
        // views.
        switch (layoutId) {
            case R.layout.activity_feedback:
                return new ActivityFeedbackBindingImpl(bindingComponent, view);
            // The resource name and the class name carry the same spelling, so renaming the layout
            // alone leaves this reference unresolved and the build fails.
            case R.layout.actiivty_login:
                return new ActiivtyLoginBindingImpl(bindingComponent, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(bindingComponent, view);
            // This binding also serves SheQuDetailActiivty, which reuses the privacy layout for
            // its articles.
            case R.layout.activity_privacy:
                return new ActivityPrivacyBindingImpl(bindingComponent, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_find:
                return new FragmentFindBindingImpl(bindingComponent, view);
            case R.layout.fragment_me:
                return new FragmentMeBindingImpl(bindingComponent, view);
            case R.layout.fragment_rili:
                return new FragmentRiliBindingImpl(bindingComponent, view);
            case R.layout.item_jilu:
                return new ItemJiluBindingImpl(bindingComponent, view);
            case R.layout.item_jingchang:
                return new ItemJingchangBindingImpl(bindingComponent, view);
            case R.layout.item_liebie:
                return new ItemLiebieBindingImpl(bindingComponent, view);
            case R.layout.item_rili:
                return new ItemRiliBindingImpl(bindingComponent, view);
            case R.layout.item_shengri:
                return new ItemShengriBindingImpl(bindingComponent, view);
            default:
                // Any other id gets null, for example activity_base, which BaseActivity sets with
                // setContentView and reads through findViewById.
                return null;
        }
    }
}
