/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served here): the
 * app's DataBinderMapperImpl turns a layout id into that layout's binding.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
