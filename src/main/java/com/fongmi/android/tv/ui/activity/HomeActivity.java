package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.yanhuiming.mytv.R;

public class HomeActivity extends Activity {

    public Binding binding;

    public static class Binding {
        public final View root;
        public final CustomTitleView title;

        Binding(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_home, null));
        setContentView(binding.root);
    }
}
