/*
 * Holds typed references to a note editing form, which a subclass supplies. The form has a done
 * button, a close image, title and description inputs, and a container for chips. The
 * observed-field count is passed straight to the data-binding base class.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;

public abstract class NoteEditBinding extends ViewDataBinding {

    public final SimpleButton doneButton;


    public final ImageView closeImage;


    public final SimpleEditText titleEditText;


    public final SimpleEditText descriptionEditText;


    public final LinearLayout chipContainer;

    /**
     * Arguments are stored in parameter order; the two SimpleEditText parameters share a type, so
     * passing them reversed swaps title and description without any error.
     */
    public NoteEditBinding(Object bindingComponent, View root, int localFieldCount, SimpleButton doneButton, ImageView closeImage, SimpleEditText titleEditText, SimpleEditText descriptionEditText, LinearLayout chipContainer) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
        this.closeImage = closeImage;
        this.titleEditText = titleEditText;
        this.descriptionEditText = descriptionEditText;
        this.chipContainer = chipContainer;
    }
}
