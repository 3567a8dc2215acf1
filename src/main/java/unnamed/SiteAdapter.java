/*
 * Drives a RecyclerView over one of two lists, chosen by the constructor. The dialog constructor
 * sets viewType 1 and keeps only sites that are not hidden. The other constructor sets viewType 0
 * and uses the DoH list from the config store. onCreateViewHolder and onBindViewHolder switch on
 * viewType to build and fill a text row or a checkbox row. For site rows, mode decides what the
 * checkbox shows and what applyFlag changes; for DoH rows, mode is the selected position.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Site;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;

public final class SiteAdapter extends RecyclerView.Adapter
{
    public int mode;
    public final int viewType;
    public final AdapterOwner owner;
    /**
     * Holds Site objects for viewType 1 and DohItem objects for viewType 0; binding casts each
     * entry according to viewType.
     */
    public final ArrayList sites;

    public SiteAdapter( SiteDialog siteDialog )
    {
        viewType = 1;
        owner = siteDialog;
        ArrayList filteredSites = new ArrayList();
        List allSites = ConfigStore.INSTANCE.getSites();
        // Hidden sites are left out here, so positions in this adapter do not match positions in
        // the full site list.
        for ( Site site : (List<Site>) allSites )
        {
            if ( !site.isHide() )
            {
                filteredSites.add( site );
            }
        }

        sites = filteredSites;
    }

    public final void applyFlag( boolean flag )
    {
        int flagMode = mode;
        ArrayList siteList = sites;
        // Mode 1 sets and saves the searchable flag on every listed site, mode 2 the changeable
        // flag; in mode 0 only the refresh below happens.
        if ( flagMode == 1 )
        {
            for ( Object site : siteList )
            {
                Site current = (Site) site;
                Site updated = current.setSearchable( flag );
                updated.save();
            }
        }
        if ( !( mode != 2 ) )
        {
            Site current = null;
            for ( Object site : siteList )
            {
                current = (Site) site;
                Site updated = current.setChangeable( flag );
                updated.save();
            }
        }
        // Rebinds every row so the checkboxes reflect the new flag.
        notifyItemRangeChanged( 0, siteList.size() );
    }

    @Override
    public final int getItemCount()
    {
        int itemCount = viewType;
        ArrayList siteList = sites;
        // Both branches return the list size, so viewType does not change the count.
        switch ( itemCount )
        {
            case 0:
            {
                itemCount = siteList.size();
                break;
            }
            default:
            {
                itemCount = siteList.size();
                break;
            }
        }
        return itemCount;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        boolean flag = false;
        DohViewHolder dohHolder = null;
        int type = viewType;
        ArrayList items = sites;
        switch ( type )
        {
            case 0:
            {
                dohHolder = (DohViewHolder) holder;
                DohItem dohItem = (DohItem) items.get( position );
                String name = dohItem.getName();
                dohHolder.binding.text.setText( (CharSequence) name );
                MaterialTextView textView = dohHolder.binding.text;
                // In this branch mode holds the selected position, so only the row at that index
                // is drawn as selected.
                if ( mode == position )
                {
                    flag = true;
                }
                textView.setSelected( flag );
                ItemClickListener listener = new ItemClickListener( this, dohItem, 3 );
                textView.setOnClickListener( (View.OnClickListener) listener );
                break;
            }
            default:
            {
                SiteViewHolder siteViewHolder = (SiteViewHolder) holder;
                Site site = (Site) items.get( position );
                MaterialTextView title = (MaterialTextView) siteViewHolder.binding.name;
                String name = site.getName();
                title.setText( (CharSequence) name );
                MaterialCheckBox check = (MaterialCheckBox) siteViewHolder.binding.check;
                View root = (LinearLayoutCompat) siteViewHolder.binding.root;
                MaterialTextView nameView = (MaterialTextView) siteViewHolder.binding.name;
                // The checkbox shows the searchable flag in mode 1 and the changeable flag in mode
                // 2, and is unchecked otherwise.
                check.setChecked( mode == 1 ? site.isSearchable() : ( mode == 2 ? site.isChangeable() : false ) );
                nameView.setSelected( site.isSelected() );
                if ( mode == 0 )
                {
                    flag = true;
                }
                // The checkbox is hidden in mode 0 and shown in every other mode.
                check.setVisibility( flag ? View.GONE : View.VISIBLE );
                root.setOnLongClickListener( new LongClickHandler( this, site, 1 ) );
                root.setOnClickListener( new SiteClickListener( this, site, position ) );
                // Names are centred when the site display mode is 0 and start-aligned otherwise.
                nameView.setGravity( AppUtils.getSiteMode() == 0 ? Gravity.CENTER : Gravity.START );
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType )
    {
        RecyclerView.ViewHolder holder = null;
        int type = this.viewType;
        switch ( type )
        {
            case 0:
            {
                View view = ViewUtils.inflate( viewGroup, R.layout.adapter_doh, viewGroup, false );
                if ( view != null )
                {
                    MaterialTextView textView = (MaterialTextView) view;
                    TextBinding binding = new TextBinding( textView, textView, 0 );
                    holder = new DohViewHolder( binding );
                }
                else
                {
                    // A null root view is reported with the name rootView, and no holder is built.
                    Errors.fail( "rootView" );
                }
                break;
            }
            default:
            {
                View view = ViewUtils.inflate( viewGroup, R.layout.adapter_site, viewGroup, false );
                // missingId starts as the checkbox id and switches to the text id once the
                // checkbox is found, so the failure message names the first view that is missing.
                int missingId = R.id.check;
                MaterialCheckBox check = (MaterialCheckBox) ViewUtils.findChildViewById( R.id.check, view );
                if ( check != null )
                {
                    missingId = R.id.text;
                    MaterialTextView text = (MaterialTextView) ViewUtils.findChildViewById( R.id.text, view );
                    if ( text != null )
                    {
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        SiteBinding binding = new SiteBinding( 10, root, check, text );
                        // Both children were found, so the holder is returned at once and the
                        // failure path is skipped.
                        return new SiteViewHolder( binding );
                    }
                }
                Errors.fail( "Missing required view with ID: ".concat( view.getResources().getResourceName( missingId ) ) );
                break;
            }
        }
        return holder;
    }

    public SiteAdapter( SiteDialogOwner siteProvider )
    {
        // mode starts at 0 here, so the first DoH entry is drawn as selected until mode is
        // changed.
        viewType = 0;
        sites = ConfigStore.INSTANCE.getDohList();
        owner = siteProvider;
    }
}
