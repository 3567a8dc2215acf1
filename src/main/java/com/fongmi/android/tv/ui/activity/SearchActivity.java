/*
 * Lets the user search by keyword. The screen shows how many configured sites are searchable and
 * takes a keyword from the text box, the keyboard's search action or the mic. A trimmed, non-blank
 * keyword goes to CollectActivity. initView and initEvent rely on getBinding having inflated the
 * binding first.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.fongmi.android.tv.bean.Site;
import com.yanhuiming.mytv.R;

import unnamed.BaseActivity;
import unnamed.ConfigStore;
import unnamed.LayoutBinding;
import unnamed.MultiTypeCallback;
import unnamed.Notify;
import unnamed.ResultContract;
import unnamed.SearchPanel;

/** The search screen: a typed or spoken keyword is searched on the searchable sites (CollectActivity). Extra: keyword. */
public class SearchActivity extends BaseActivity {

    public SearchPanel binding;

    @Override
    public LayoutBinding getBinding() {
        // Inflated only once, so repeated calls return the same views.
        if (binding == null) binding = SearchPanel.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null) binding.keyword.setText(keyword);
        int count = 0;
        // Counts the sites whose isSearchable is true; with 5 sites of which 3 are searchable, the
        // label gets 3.
        for (Site site : ConfigStore.INSTANCE.getSites()) if (site.isSearchable()) count++;
        binding.sites.setText(getString(R.string.search_sites, count));
    }

    @Override
    public void initEvent() {
        binding.search.setOnClickListener(view -> search());
        binding.keyword.setOnEditorActionListener((view, action, event) -> {
            // Returning false hands every other editor action to default handling; only the search
            // action is consumed.
            if (action != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        // Spoken text replaces the box's content and is searched at once, the same way a button
        // press is.
        binding.mic.setListener(registerLauncher(new MultiTypeCallback(binding.mic, 12), new ResultContract(0)), text -> {
            binding.keyword.setText(text);
            search();
        });
    }

    void search() {
        // Trimmed so that a keyword of only spaces counts as empty and shows the hint instead of
        // opening results.
        String keyword = binding.keyword.getText().toString().trim();
        if (keyword.isEmpty()) Notify.show(R.string.search_empty);
        else CollectActivity.start(this, keyword);
    }
}
