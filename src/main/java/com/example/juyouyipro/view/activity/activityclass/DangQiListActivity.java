package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.fragment.ClidFragment.MyDangQiListFragment;

/**
 * The own schedule list, with 发布 in the title bar opening the personal schedule editor.
 */
public class DangQiListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dangqi_list);
        ((TextView) findViewById(R.id.tv_title_fragment_home)).setText("档期");
        findViewById(R.id.img_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_title_right).setOnClickListener(v ->
                startActivity(new Intent(this, FabuDangQiActivity.class).putExtra("teamSign", "0")));
        if (savedInstanceState == null) {
            MyDangQiListFragment fragment = new MyDangQiListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("uid", UserUtils.getUid(this));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_dangqi, fragment).commit();
        }
    }
}
