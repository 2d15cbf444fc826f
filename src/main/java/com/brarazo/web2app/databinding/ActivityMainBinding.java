/*
 * Declares the form layout's binding: the four text inputs it exposes, and the EmailSendDto
 * variable they are tied to. A subclass implements the variable's setter and schedules the rebind.
 * Callers reach the inputs through the public fields and the variable through getEmailDto.
 */
package com.brarazo.web2app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarazo.web2app.EmailSendDto;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText appTitle;
    @NonNull
    public final TextInputEditText emailAddress;
    @NonNull
    public final TextInputEditText fullName;
    @NonNull
    public final TextInputEditText website;

    /**
     * Marked bindable so property-change callbacks can be raised for it; the subclass raises them
     * after it assigns a new value.
     */
    @Bindable
    protected EmailSendDto mEmailDto;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText appTitle, TextInputEditText emailAddress,
            TextInputEditText fullName, TextInputEditText website) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitle = appTitle;
        this.emailAddress = emailAddress;
        this.fullName = fullName;
        this.website = website;
    }

    public abstract void setEmailDto(@Nullable EmailSendDto emailDto);

    @Nullable
    public EmailSendDto getEmailDto() {
        return mEmailDto;
    }
}
