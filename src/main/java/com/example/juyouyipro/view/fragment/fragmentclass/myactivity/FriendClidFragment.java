package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

/**
 * The 关注 page of the posts tab: posts of the users the own user follows.
 */
public class FriendClidFragment extends AllClidFragment {

    public FriendClidFragment() {
        t = "friendnews";
    }
}
