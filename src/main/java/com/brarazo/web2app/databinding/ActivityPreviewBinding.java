/*
 * Declares the preview layout's binding: thirteen views, made up of text labels and values, two
 * buttons, a card and a banner ad view, each held as a final public field. It also holds the
 * EmailSendDto variable for the preview. Only the variable's setter is abstract, left for a
 * subclass to store the value and schedule a rebind; reading goes through getEmailPreviewDto.
 */
package com.brarazo.web2app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarazo.web2app.EmailSendDto;
import com.google.android.gms.ads.AdView;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView appTitleShow;
    @NonNull
    public final TextView appshow;
    @NonNull
    public final Button backbtn;
    @NonNull
    public final AdView bannerAd;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView emailAddressShow;
    @NonNull
    public final TextView emailaddtitle;
    @NonNull
    public final TextView fullNameShow;
    @NonNull
    public final TextView fullNametitle;
    @NonNull
    public final TextView registrationText;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView websiteShow;
    @NonNull
    public final TextView websitetitle;

    /**
     * Null until a setter call, so getEmailPreviewDto may return null.
     */
    @Bindable
    protected EmailSendDto mEmailPreviewDto;

    /**
     * The views arrive in the alphabetical order of their field names, so a subclass must pass its
     * mapped views in exactly this sequence; the superclass also receives the count of observed
     * local fields.
     */
    protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appTitleShow, TextView appshow, Button backbtn, AdView bannerAd,
            CardView cardView, TextView emailAddressShow, TextView emailaddtitle,
            TextView fullNameShow, TextView fullNametitle, TextView registrationText,
            Button submit, TextView websiteShow, TextView websitetitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTitleShow = appTitleShow;
        this.appshow = appshow;
        this.backbtn = backbtn;
        this.bannerAd = bannerAd;
        this.cardView = cardView;
        this.emailAddressShow = emailAddressShow;
        this.emailaddtitle = emailaddtitle;
        this.fullNameShow = fullNameShow;
        this.fullNametitle = fullNametitle;
        this.registrationText = registrationText;
        this.submit = submit;
        this.websiteShow = websiteShow;
        this.websitetitle = websitetitle;
    }

    public abstract void setEmailPreviewDto(@Nullable EmailSendDto emailPreviewDto);

    @Nullable
    public EmailSendDto getEmailPreviewDto() {
        return mEmailPreviewDto;
    }
}
