/*
 * Callbacks the profile-edit screen receives from its presenter: the user's current profile, the
 * answer to a file upload, the occupation list for the spinner, and the answer to saving the
 * edits.
 */
package com.example.juyouyipro.view.activity.activityinter;

import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;

public interface IBianjiAcInter extends BaseView {

    void showMyUserMessage(MyUserMessageBean bean);

    void showUpFileSuccess(MyUpFileBean bean);

    void showSpinnerData(DialogOccSpinnerBean bean);

    void showBianjiData(FollowBean bean);
}
