/*
 * Dialog that lists sites in a grid. The number of columns follows the site count and a stored
 * site mode. Mode buttons choose which site flag a long press toggles. onCreateDialog must run
 * first to build the binding. initView then creates the adapter, applies the display mode and sets
 * up the recycler. onResume sizes the dialog, or closes it when there are no sites. A clicked site
 * goes to the registered fragment.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.yanhuiming.mytv.R;

public class SiteDialog extends BaseDialog implements AdapterOwner {

    public DialogBinding binding;
    public SiteCallback activeFragment;

    public SiteAdapter adapter;

    public SpaceDecoration gridDecoration;

    public int displayMode;

    public boolean showPanel;

    @Override
    public final DialogBuilder onCreateDialog() {
        DialogBuilder builder = createBuilder();
        View view = getInflater().inflate(R.layout.dialog_site, null, false);
        // Look up every required child view and report the first one that is missing
        int id = R.id.action;
        LinearLayoutCompat action = (LinearLayoutCompat) ViewUtils.findChildViewById(R.id.action, view);
        if (action != null) {
            id = R.id.cancel;
            AppCompatImageView cancel = (AppCompatImageView) ViewUtils.findChildViewById(R.id.cancel, view);
            if (cancel != null) {
                id = R.id.change;
                AppCompatImageView change = (AppCompatImageView) ViewUtils.findChildViewById(R.id.change, view);
                if (change != null) {
                    id = R.id.mode;
                    AppCompatImageView mode = (AppCompatImageView) ViewUtils.findChildViewById(R.id.mode, view);
                    if (mode != null) {
                        id = R.id.recycler;
                        CustomRecyclerView recycler = (CustomRecyclerView) ViewUtils.findChildViewById(R.id.recycler, view);
                        if (recycler != null) {
                            id = R.id.search;
                            AppCompatImageView search = (AppCompatImageView) ViewUtils.findChildViewById(R.id.search, view);
                            if (search != null) {
                                id = R.id.select;
                                AppCompatImageView select = (AppCompatImageView) ViewUtils.findChildViewById(R.id.select, view);
                                if (select != null) {
                                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                                    binding = new DialogBinding(root, action, cancel, change, mode, recycler, search, select, 1);
                                    return builder.setView(root);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Each button gets its own SiteClickListener variant, from 0 for mode through 4 for change.
     */
    @Override
    public final void setClickListeners() {
        ((AppCompatImageView) binding.mode).setOnClickListener(new SiteClickListener(this, 0));
        ((AppCompatImageView) binding.select).setOnClickListener(new SiteClickListener(this, 1));
        ((AppCompatImageView) binding.cancel).setOnClickListener(new SiteClickListener(this, 2));
        ((AppCompatImageView) binding.search).setOnClickListener(new SiteClickListener(this, 3));
        ((AppCompatImageView) binding.change).setOnClickListener(new SiteClickListener(this, 4));
    }

    @Override
    public final void initView() {
        adapter = new SiteAdapter(this);
        // showPanel can only make the action bar visible here; when it is false, the layout's
        // visibility stands.
        if (showPanel) ((LinearLayoutCompat) binding.action).setVisibility(View.VISIBLE);
        // Must come after the adapter is created, because applyMode writes the adapter's mode and
        // refreshes it.
        applyMode(displayMode);
        setupRecycler();
        updateModeButton();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adapter.sites.size() != 0) {
            // Width grows by 0.2 for each extra column: 1 column gives 0.4, 2 give 0.6 and 3 give
            // 0.8.
            setWidthFraction((float) (getSpanCount() - 1) * 0.2f + 0.4f);
        } else close(false, false, false);
    }

    public final int getSpanCount() {
        // One column when the site mode is 0 or there are fewer than 10 sites. Otherwise it is one
        // column per 10 sites, rounded up and clamped to 2..3. For example, 10 sites give 1,
        // raised to 2; 25 give 3; 45 give 5, capped to 3.
        if (AppUtils.getSiteMode() == 0 || (adapter.sites.size() < 10))
            return 1;

        return(int) Math.min((long) 3,
                Math.max((long) (int) Math.ceil(adapter.sites.size() / 10.0), 2));
    }

    public final void updateModeButton() {
        // With fewer than 10 sites the stored mode is forced to 0, since clamping 0 into 0..1
        // always gives 0. The button is then disabled and shows the grid icon.
        if (adapter.sites.size() < 10) Prefs.put(Math.min(1,
                Math.max(0, 0)), "site_mode");

        ((AppCompatImageView) binding.mode).setEnabled(adapter.sites.size() >= 10);

        ((AppCompatImageView) binding.mode).setImageResource(AppUtils.getSiteMode() == 0 ||
                (adapter.sites.size() < 10) ? R.drawable.ic_site_grid : R.drawable.ic_site_list);
    }

    public final void setupRecycler() {
        ((CustomRecyclerView) binding.recycler).setAdapter(adapter);
        ((CustomRecyclerView) binding.recycler).setHasFixedSize(true);
        ((CustomRecyclerView) binding.recycler).setItemAnimator(null);
        // The old decoration is removed first, so setting up again doesn't stack spacing from
        // several decorations.
        if (gridDecoration != null) ((CustomRecyclerView) binding.recycler).removeItemDecoration(gridDecoration);
        ((CustomRecyclerView) binding.recycler).addItemDecoration(gridDecoration = new SpaceDecoration(getSpanCount(), 16));
        ((CustomRecyclerView) binding.recycler).setLayoutManager(new GridLayoutManager(requireContext(), getSpanCount()));
        // Posts PostedTask variant 4 to run on the recycler's message queue, but only when the
        // mode button lacks focus.
        if (!((AppCompatImageView) binding.mode).hasFocus()) ((CustomRecyclerView) binding.recycler).post(new PostedTask(this, 4));
    }

    public final void applyMode(int mode) {
        ((AppCompatImageView) binding.search).setSelected(mode == 1);
        ((AppCompatImageView) binding.change).setSelected(mode == 2);
        ((AppCompatImageView) binding.select).setClickable(mode > 0);
        ((AppCompatImageView) binding.cancel).setClickable(mode > 0);
        // displayMode and the adapter's mode are kept equal, and notifyDataSetChanged rebinds
        // every row so each reflects the new mode.
        displayMode = mode;
        adapter.mode = mode;
        adapter.notifyDataSetChanged();
    }

    /**
     * The fragment's manager is always adopted. The fragment becomes the click target only if it
     * implements SiteCallback; otherwise the previous target stays.
     */
    public final void setActiveFragment(BaseFragment fragment) {
        setManager(fragment.getManager());
        if (fragment instanceof SiteCallback) activeFragment = (SiteCallback) fragment;
    }

    /** A chosen site goes to the active screen, and the dialog closes. */
    @Override
    public final void onItemClick(Site item) {
        // With no registered fragment the site is dropped, but the dialog still closes.
        if (activeFragment != null) activeFragment.setSite(item);
        close(false, false, false);
    }
}
