/*
 * Collects a name, email, website and app title into one EmailSendDto through data binding and
 * validates it before opening the preview. A tap on next checks for empty fields first, then
 * checks the email and URL formats. Only then does it either show the interstitial, whose close
 * handler in BaseActivity calls previewActivity, or call previewActivity directly. The form
 * travels to PreviewActivity as a JSON string. The screen also opens the demo and about screens
 * and asks for a second back press before exiting.
 */
package com.brarazo.web2app

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.brarazo.web2app.databinding.ActivityMainBinding

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * Validation reads this object, not the views, so it sees input only as far as the layout
     * binding writes it here.
     */
    private val emailSendDto = EmailSendDto()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.emailDto = emailSendDto
        initListener()
        // Runs in onCreate so interstitialAd is initialised before any click can reach
        // typeDetails.
        loadAd()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is matched by its displayed title, so renaming it in the menu resource stops
        // About from opening.
        if (item.title.equals("About")) {
            startActivity(Intent(this, AboutUs::class.java))
        }
        return super.onOptionsItemSelected(item)
    }


    private fun initListener() {
        val floatingActionButton: FloatingActionButton = findViewById(R.id.demoApp)
        floatingActionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@MainActivity, DemoApp::class.java))
            }
        })

        val next: Button = findViewById(R.id.next)
        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                typeDetails()
            }
        })
    }

    private fun typeDetails() {
        if (checkNullFields()) {
            if (checkValidField()) {
                if (interstitialAd.isLoaded) {
                    interstitialAd.show()
                } else {
                    previewActivity()
                }
            }
        }
    }

    /**
     * Public because BaseActivity calls it after the ad closes. The extra key must match the one
     * PreviewActivity reads.
     */
    fun previewActivity() {
        val intent = Intent(this, PreviewActivity::class.java)
        intent.putExtra("emailpreview", Gson().toJson(emailSendDto))
        startActivity(intent)
    }

    /**
     * Stops at the first failing pattern, so an invalid email hides any website error until the
     * email is fixed.
     */
    private fun checkValidField(): Boolean {
        var state = false
        if (!Patterns.EMAIL_ADDRESS.matcher(emailSendDto.emailIDDto).matches()) {
            toastLong("Invalid Email")
        } else if (!Patterns.WEB_URL.matcher(emailSendDto.websiteUrlDto).matches()) {
            toastLong("Invalid Website")
        } else {
            state = true
        }
        return state
    }


    private fun toastLong(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * Clears all four errors, then flags only the first empty field in the order name, email,
     * website, title. With name and website both empty, only name is marked.
     */
    private fun checkNullFields(): Boolean {
        var state = true
        clearError()
        if (emailSendDto.fullNameDto == "") {
            val name: TextInputEditText = findViewById(R.id.fullName)
            state = showError(name, "Name Empty")
        } else if (emailSendDto.emailIDDto == "") {
            val email: TextInputEditText = findViewById(R.id.emailAddress)
            state = showError(email, "Email Empty")
        } else if (emailSendDto.websiteUrlDto == "") {
            val website: TextInputEditText = findViewById(R.id.website)
            state = showError(website, "Website Empty")
        } else if (emailSendDto.appTitleDto == "") {
            val title: TextInputEditText = findViewById(R.id.appTitle)
            state = showError(title, "Title Empty")
        }
        return state
    }

    /**
     * Focuses the field and forces the keyboard open so the user can type at once. Returning false
     * lets callers assign the result straight to state.
     */
    private fun showError(editText: TextInputEditText, error: String): Boolean {
        editText.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        editText.error = error
        return false
    }

    private fun clearError() {
        val name: TextInputEditText = findViewById(R.id.fullName)
        name.error = null
        val email: TextInputEditText = findViewById(R.id.emailAddress)
        email.error = null
        val website: TextInputEditText = findViewById(R.id.website)
        website.error = null
        val title: TextInputEditText = findViewById(R.id.appTitle)
        title.error = null
    }

    private var doubleBackToExitPressedOnce = false
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        doubleBackToExitPressedOnce = true
        Snackbar.make(binding.appTitle, "Press again to exit", 2000).show()
        // The Snackbar shows for 2000 ms and the flag resets after the same 2000 ms, so only a
        // second press inside that window exits.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }
}
