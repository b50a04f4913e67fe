// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener, no registry here serves it).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
