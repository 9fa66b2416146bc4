/*
 * Builds eight cost sources when the view is created, lists their summaries in a spinner and
 * recomputes the results whenever the selection or the amount text changes. A source is loaded the
 * first time it is shown with a valid amount. Its entries are scaled by the amount and printed one
 * per line, labelled and in its secondary unit.
 */
package org.juanro.autumandu.gui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.widget.NumberRangeValidator;

import zalrofen.CarCostStats;
import zalrofen.CostEntry;
import zalrofen.CostSource;
import zalrofen.FuelTypeStats;
import zalrofen.TripStats;

import org.juanro.autumandu.R;

/**
 * The screen that computes the reports: for an amount in the chosen source's primary unit, it shows
 * one line per car (or fuel type) in the source's secondary unit.
 */
public class CalculatorFragment extends Fragment implements AdapterView.OnItemSelectedListener, TextWatcher {

    public CostSource[] sources;
    /**
     * Parallel to sources: loaded[i] becomes true once sources[i] has had loadEntries called.
     */
    public boolean[] loaded;
    public Spinner sourceField;
    public EditText amountField;
    public TextView resultsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculator, container, false);
        Context context = requireContext();
        // This order fixes the spinner positions, because summaries[i] is built from sources[i] in
        // the loop below.
        sources = new CostSource[]{new CarCostStats(0, context, true), new CarCostStats(1, context, true),
                new CarCostStats(2, context, true), new CarCostStats(3, context, true),
                new TripStats(context, 0), new TripStats(context, 1),
                new FuelTypeStats(context, 0), new FuelTypeStats(context, 1)};
        loaded = new boolean[sources.length];
        String[] summaries = new String[sources.length];
        for (int i = 0; i < sources.length; i++) {
            summaries[i] = sources[i].getSummary();
        }
        sourceField = view.findViewById(R.id.calculator_source);
        sourceField.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, summaries));
        sourceField.setOnItemSelectedListener(this);
        amountField = view.findViewById(R.id.calculator_amount);
        amountField.addTextChangedListener(this);
        resultsView = view.findViewById(R.id.calculator_results);
        return view;
    }

    /** Checks the amount and shows the chosen source's entries for it, loading the source once. */
    public void update() {
        // The spinner was filled from the same array, so its position indexes sources directly.
        int index = sourceField.getSelectedItemPosition();
        CostSource source = sources[index];
        amountField.setHint(source.getPrimaryUnit());
        // The hint changes to the chosen source's primary unit before the amount is checked, so it
        // follows every change of selection.
        NumberRangeValidator validator = new NumberRangeValidator(amountField, 2);
        StringBuilder results = new StringBuilder();
        // An invalid amount shows an error and leaves results empty, which clears the results view
        // below.
        if (!validator.isValid()) {
            amountField.setError(amountField.getContext().getString(validator.getErrorMessageId()));
        } else {
            amountField.setError(null);
            // loadEntries runs at most once per source over the fragment's life, and only after a
            // valid amount is present.
            if (!loaded[index]) {
                source.loadEntries(source.changeObserver);
                loaded[index] = true;
            }
            String unit = source.getSecondaryUnit();
            // Parsing is reached only after the validator has accepted the text.
            for (CostEntry entry : source.scaleEntries(Double.parseDouble(amountField.getText().toString()))) {
                // String.format uses the default locale. For example, label A, amount 12.5 and
                // unit x give the line "A: 12.50 x".
                results.append(String.format("%s: %.2f %s\n", entry.label, entry.amount, unit));
            }
        }
        // trim drops the newline after the last line.
        resultsView.setText(results.toString().trim());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A change of source recomputes everything, including the hint and the check on the
        // amount.
        update();
    }

    /**
     * The interfaces require these handlers. Only the item selection and the text after it changes
     * lead to update.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, so a source can load during typing once the amount first becomes
        // valid.
        update();
    }
}
