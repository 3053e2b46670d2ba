/*
 * Hosts a comment form. It stores the "id" Intent extra in commentId and wires the submit button
 * to CommentSubmitListener, which receives this activity and both input fields. G() finishes the
 * activity and returns true.
 */
package com.raldevex.meridiansportcy;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import c.b.c.k_2;

import app.feed.CommentSubmitListener;

public class dodajkomsrb extends k_2 {
    public String commentId;

    @Override
    public boolean G() {
        finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dodajkomsrb);

        C().n(true);
        C().r(getResources().getString(R.string.nazad));
        // Stays null when the launching Intent has no "id" extra.
        commentId = getIntent().getStringExtra("id");

        EditText nameEdit = findViewById(R.id.editime);
        EditText commentEdit = findViewById(R.id.editkomentar);
        Button submitButton = findViewById(R.id.posalji);
        submitButton.setOnClickListener(new CommentSubmitListener(this, nameEdit, commentEdit));
    }
}
