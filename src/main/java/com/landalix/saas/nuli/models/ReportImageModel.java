/*
 * Pairs an image, held either as a Bitmap or as a string, with a checked flag that starts false.
 */
package com.landalix.saas.nuli.models;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ReportImageModel implements Serializable {
    private String image;
    private Bitmap bitmap=null;
    private boolean check=false;

    public ReportImageModel(Bitmap bitmap, boolean check){
        this.bitmap=bitmap;
        this.check=check;
    }

    public ReportImageModel() {

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean getCheck() {
        return check;
    }

    /**
     * The boxed Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
