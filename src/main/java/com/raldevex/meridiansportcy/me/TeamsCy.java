/*
 * Sets the activity_teams_cy layout and looks up fourteen team logo ImageViews. Only the aek logo
 * gets a click listener, a TeamsCategoryClickListener built with this activity.
 */
package com.raldevex.meridiansportcy.me;

import android.os.Bundle;
import android.widget.ImageView;

import c.b.c.k_2;

import com.raldevex.meridiansportcy.R;

import app.home.ui.TeamsCategoryClickListener;

public class TeamsCy extends k_2 {

    /**
     * Unlike the other thirteen logos, which stay locals in onCreate, this one is kept as a field.
     */
    public ImageView aekLogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_cy);
aekLogo =  findViewById(R.id.aek);
final ImageView aelLogo =  findViewById(R.id.ael);
        final ImageView akritasLogo =  findViewById(R.id.akritas);
        final ImageView anorozisLogo =  findViewById(R.id.anorozis);
        final ImageView apoelLogo =  findViewById(R.id.apoel);
        final ImageView apolonLogo =  findViewById(R.id.apolon);
        final ImageView arisLogo =  findViewById(R.id.aris);
        final ImageView doxaLogo =  findViewById(R.id.doxa);
        final ImageView enpLogo =  findViewById(R.id.enp);
        final ImageView karmiotissaLogo =  findViewById(R.id.karmiotissa);
        final ImageView neasalaminaLogo =  findViewById(R.id.neasalamina);
        final ImageView olyLogo =  findViewById(R.id.oly);
        final ImageView pafosLogo =  findViewById(R.id.pafos);
        final ImageView omoniaLogo =  findViewById(R.id.omonia);
       // Only this logo's taps go to TeamsCategoryClickListener, which receives the activity. The
       // other logos get no listener here.
       aekLogo.setOnClickListener(new TeamsCategoryClickListener(this));

    }

}
