/*
 * Connects Saripaar validation to form activities. The validator is created in onCreate, so
 * validator.validate() may only be called after super.onCreate. A failing field gets its error
 * text shown on the field itself, and each field that passes has its old error cleared, so errors
 * from an earlier attempt do not linger.
 */
package com.braronia.braronia.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

import java.util.List;

/**
 * Base of the form screens. Subclasses annotate their fields with Saripaar rules and call
 * validator.validate(); a valid form reaches onValidationSucceeded.
 */
public abstract class BaseValidationActivity extends BaseActivity implements Validator.ValidationListener {

    protected Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        // Rules on a TextInputLayout check the text of its EditText.
        validator.registerAdapter(TextInputLayout.class, new ViewDataAdapter<TextInputLayout, String>() {
            @Override
            public String getData(TextInputLayout view) {
                EditText editText = view.getEditText();
                return editText != null ? editText.getText().toString() : "";
            }
        });
        // Null clears the error; for other view types setFieldError shows nothing when the message
        // is null.
        validator.setViewValidatedAction(view -> setFieldError(view, null));
        validator.setValidationListener(this);
    }

    @Override
    public abstract void onValidationSucceeded();

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            // The collated message joins every failed rule of that field into one text.
            setFieldError(error.getView(), error.getCollatedErrorMessage(this));
        }
    }

    private void setFieldError(View view, String message) {
        if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setError(message);
        } else if (view instanceof EditText) {
            ((EditText) view).setError(message);
        } else if (message != null) {
            // Views that are neither a TextInputLayout nor an EditText cannot hold an error, so
            // the message is shown as a toast.
            showToast(message);
        }
    }
}
