/*
 * Shows a grid of photos from a list of paths given by the caller. Each non-empty path is loaded
 * with Glide and a cross-fade over a camera placeholder. The adapter keeps a reference to the
 * caller's list, so the count follows whatever the caller adds to it or removes from it.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ding.galvalin.R;

import java.util.ArrayList;

public class PhotoUploadAdapter extends ArrayAdapter<Object> {

    public ArrayList<String> photoPaths;
    public Context context;

    public PhotoUploadAdapter(Context context, ArrayList<String> photoPaths){
        // Resource 0 and no backing items, because getCount and getView work from photoPaths
        // rather than from the ArrayAdapter's own list.
        super(context,0);
        this.context=context;
        this.photoPaths=photoPaths;
    }

    @Override
    public int getCount(){
        return this.photoPaths.size();
    }


    @Override
    public View getView(int position, View rowView, ViewGroup parent) {

        // A cell is inflated once, and its image is set up for the position on every call, so a
        // recycled cell shows its new path.
        if (rowView == null) {
            rowView = ((Activity) context).getLayoutInflater().inflate(R.layout.page_upload_photoitem, parent, false);
        }

        ImageView photo = (ImageView) rowView.findViewById(R.id.create_pictures_pic);


        // The placeholder is set before any load, so an empty path leaves the camera icon in
        // place.
        photo.setImageResource(R.drawable.ic_camera_b);

        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);

        String path = photoPaths.get(position);

        // An empty string stands for a slot with no photo, and no load is started for it.
        if (path.length() > 0) {

            RequestBuilder request = Glide.with(photo).asDrawable();
            request.load(path);
            request.transition(DrawableTransitionOptions.withCrossFade());
            request.into(photo);

        }

        return rowView;
    }



}
