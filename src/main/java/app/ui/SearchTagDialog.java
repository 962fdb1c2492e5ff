/*
 * Builds an AlertDialog around a single-line EditText that writes each text change into the shared
 * SearchLiveModel's query. The model's observers then filter the channel list.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewKt;
import androidx.fragment.app.DialogFragment;

import com.quavovan.iqtv.R;

import app.viewmodels.SearchLiveModel;
import kotlin.Unit;

/**
 * The phone's search dialog: the channel list shown is filtered by name as the text is typed
 * (SearchLiveModel's query).
 */
public final class SearchTagDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The shared model is created here if none exists, so the dialog works even when it is
        // opened first.
        SearchLiveModel.instance = SearchLiveModel.instance != null ? SearchLiveModel.instance : new SearchLiveModel();
        SearchLiveModel searchLiveModel = SearchLiveModel.instance;
        EditText searchText = new EditText(requireContext());
        searchText.setHint(R.string.search);
        searchText.setSingleLine(true);
        // Prefills the last query. The listener is added after this, so the prefill does not call
        // setQuery.
        searchText.setText(searchLiveModel.searchLiveData.getValue());
        // Every edit, including clearing the text, sends the whole current text as the new query.
        TextViewKt.doAfterTextChanged(searchText, text -> {
            searchLiveModel.setQuery(text.toString());
            return Unit.INSTANCE;
        });
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.search).setView(searchText).create();
    }
}
