/*
 * Marks the create-team screen as a view for its presenter; it adds no callbacks to BaseView.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;

public interface ICreateTeamAcInter extends BaseView {
}
