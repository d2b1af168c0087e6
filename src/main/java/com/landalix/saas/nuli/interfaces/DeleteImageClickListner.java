/*
 * Callback that carries the list position of the image to delete.
 */
package com.landalix.saas.nuli.interfaces;

public interface DeleteImageClickListner {
    void deleteIv(int position);
}
