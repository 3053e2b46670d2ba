package c.o.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.b.c.k_2;

/**
 * Stand-in for the support library's fragment, on the platform Fragment: K builds the view, the
 * arguments stand in r, and L, T, N are the pause, stop and destroy-view callbacks.
 */
public class w extends Fragment {
    public Bundle r;
    public boolean P;

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void L() {
    }

    public void T() {
    }

    public void N() {
    }

    public void i0(Bundle arguments) {
        r = arguments;
        setArguments(arguments);
    }

    public k_2 g() {
        return (k_2) getActivity();
    }

    public Activity e0() {
        return getActivity();
    }

    public Context i() {
        return getContext();
    }

    public Resources u() {
        return getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        L();
    }

    @Override
    public void onStop() {
        super.onStop();
        T();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        N();
    }
}
