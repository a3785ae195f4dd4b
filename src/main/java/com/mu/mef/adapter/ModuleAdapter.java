/*
 * Module spinner adapter. SpinnerTextAdapter inflates and reuses the rows; this class only
 * supplies each module's name as the row text.
 */
package com.mu.mef.adapter;

import android.content.Context;

import com.mu.mef.attendance.Module;

import java.util.List;

/**
 * Module spinner rows, each showing the module name.
 */
public class ModuleAdapter extends SpinnerTextAdapter<Module> {

    public ModuleAdapter(Context context, List<Module> modulelist) {
        super(context, modulelist);
    }

    @Override
    protected String textOf(Module module) {
        return module.getModuleName();
    }
}
