/*
 * A BaseView subtype with no members of its own.
 */
package com.example.juyouyipro.view.fragment.fragmentinter;

import com.example.juyouyipro.base.BaseView;

public interface IMessageFragment extends BaseView {
}
