// Stand-in for bigkoo PickerView's wheel view (com.contrarywind.interfaces.IPickerViewData): an item that names its
// own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
