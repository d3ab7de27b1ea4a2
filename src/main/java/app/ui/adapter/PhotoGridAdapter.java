/*
 * Shows the upload grid's slots straight from the static UploadFragment.pictures list, with no
 * copy kept. getCount and getView read the list on every call, so changes to it appear on the next
 * redraw. Each entry is either an empty string for an unfilled slot or a photo path.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.detail.UploadFragment;

import com.bumptech.glide.Glide;
import com.ding.galvalin.R;

public class PhotoGridAdapter extends ArrayAdapter<Object> {

    public Context context;
    public Drawable photoIcon;
    public Drawable addIcon;


    public PhotoGridAdapter(Context context){
        // Resource id 0 is passed because getView inflates its own ImageView.
        super(context,0);
        this.context=context;

        this.photoIcon = context.getResources().getDrawable(R.drawable.ic_photo_camera_white_36dp);
        this.addIcon = context.getResources().getDrawable(R.drawable.ic_add_white_36dp);
        // Both icons are tinted light grey once here, and every cell shares the same drawable
        // objects.
        photoIcon.setColorFilter(context.getResources().getColor(R.color.grey_light), PorterDuff.Mode.SRC_ATOP);
        addIcon.setColorFilter(context.getResources().getColor(R.color.grey_light), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public int getCount(){
        return UploadFragment.pictures.size();
    }


    @Override
    public View getView(int position, View rowView, ViewGroup parent) {

        ImageView imageView;
        if (rowView == null) {
            imageView = (ImageView)((Activity)context).getLayoutInflater().inflate(R.layout.page_upload_photoitem, parent, false);
        }else{
            // The layout's root is an ImageView, so a recycled cell is used directly.
            imageView = (ImageView) rowView;
        }
        String path = UploadFragment.pictures.get(position);

        // The last slot shows the add icon unless all 8 slots are in use
        if(
                position+1 == UploadFragment.pictures.size() && position+1 != 8){
            // With 3 entries, position 2 gets the add icon; with 8 entries, position 7 shows its
            // own path.
            imageView.setImageDrawable(addIcon);
        }
        else if(path.equals("")){
            // An empty path marks an unfilled slot, which shows the camera icon.
            imageView.setImageDrawable(photoIcon);
        }
        else{
            // A picked photo's uri shows that photo.
            Glide.with(imageView).load(path).centerCrop().into(imageView);
        }
        return imageView;
    }

}
