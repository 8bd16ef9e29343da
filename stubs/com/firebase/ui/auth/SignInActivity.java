// Stand-in for FirebaseUI Auth's sign-in screen (firebase-ui-auth): an e-mail and password form
// that signs in to the FirebaseAuth stand-in, creating the account on first use (with the name, if
// one is given, as its display name), and returns RESULT_OK; a wrong password shows the error and
// stays. Views are built in code (tags "email", "password", "name", "sign_in", "error"). Declared in
// the app's manifest.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.UserProfileChangeRequest;

/**
 * Tries sign-in first, and only when that task fails with FirebaseAuthInvalidUserException does it
 * create the account, then set the display name if one was typed. The button stays disabled until
 * the task completes, and any other failure shows the exception message.
 */
public class SignInActivity extends Activity {

    private EditText email;
    private EditText password;
    private EditText name;
    private Button signIn;
    private TextView error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(AuthUI.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        int logo = getIntent().getIntExtra(AuthUI.EXTRA_LOGO, 0);
        if (logo != 0) {
            ImageView logoView = new ImageView(this);
            logoView.setImageResource(logo);
            layout.addView(logoView);
        }
        email = new EditText(this);
        email.setTag("email");
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(email);
        password = new EditText(this);
        password.setTag("password");
        password.setHint("Password");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(password);
        name = new EditText(this);
        name.setTag("name");
        name.setHint("First & last name (new account)");
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        layout.addView(name);
        signIn = new Button(this);
        signIn.setTag("sign_in");
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        layout.addView(signIn);
        error = new TextView(this);
        error.setTag("error");
        error.setTextColor(0xFFC62828);
        layout.addView(error);
        setContentView(layout);
    }

    private void signIn() {
        String address = email.getText().toString().trim();
        String secret = password.getText().toString();
        String displayName = name.getText().toString().trim();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        signIn.setEnabled(false);
        error.setText("");
        auth.signInWithEmailAndPassword(address, secret)
                .continueWithTask(task -> task.getException() instanceof FirebaseAuthInvalidUserException
                        ? auth.createUserWithEmailAndPassword(address, secret).onSuccessTask(result ->
                                displayName.isEmpty() ? Tasks.forResult(result) : result.getUser().updateProfile(
                                        new UserProfileChangeRequest.Builder().setDisplayName(displayName).build())
                                        .continueWith(update -> result))
                        : task)
                .addOnCompleteListener((Task<AuthResult> task) -> {
                    if (task.isSuccessful()) {
                        // No data intent comes back with RESULT_OK in this stub, unlike
                        // FirebaseUI, whose sign-in screen puts an IdpResponse in the result
                        // intent.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        error.setText(task.getException().getMessage());
                        signIn.setEnabled(true);
                    }
                });
    }
}
