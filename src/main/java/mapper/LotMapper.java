/*
 * Maps server lot data to LotModel and renders a list of lots as bulleted text through a
 * StringProvider string resource. Both job mappers use toLotModels, while lotsToText and its
 * helper lotToText format lots for display.
 */
package mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import sg.bravetor.getgo_oms_android.R;
import sg.bravetor.getgo_oms_android.data.model.LotResponse;
import sg.bravetor.getgo_oms_android.model.LotModel;

import text.StringProvider;

public abstract class LotMapper {
    public static final String lotsToText(List<LotModel> lots, StringProvider stringProvider) {
        if (lots.isEmpty()) {
            return "";
        }
        // The bullet string is both the prefix and the separator, so every lot, the first
        // included, starts its own tab-indented bullet line: two lots A and B give
        // "\n\t•\tA\n\t•\tB".
        return CollectionsKt.joinToString$default(lots, "\n\t•\t", "\n\t•\t", null, 0, null,
                lot -> lotToText(stringProvider, (LotModel) lot), 28, null);
    }

    private static final CharSequence lotToText(StringProvider stringProvider, LotModel lotModel) {
        String level = lotModel.getLevel();
        if (level == null) {
            level = "";
        }
        List<String> lotNumbers = lotModel.getLotNumbers();
        // Lot numbers are joined with ", ", so [1, 2] becomes "1, 2". A null list becomes ""
        // before the resource is filled with the level and the numbers.
        String numbers = lotNumbers != null
                ? CollectionsKt.joinToString$default(lotNumbers, ", ", null, null, 0, null, null, 62, null)
                : null;
        return stringProvider.invoke(R.string.job_level_lot, level, numbers != null ? numbers : "");
    }

    public static final List<LotModel> toLotModels(List<LotResponse> lots) {
        // A null list maps to an empty list. A null entry is not skipped; it yields a LotModel
        // with level "" and no lot numbers.
        List<LotResponse> source = lots == null ? CollectionsKt.<LotResponse>emptyList() : lots;
        List<LotModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (LotResponse lot : source) {
            String level = lot != null ? lot.getLevel() : null;
            List<String> lotNumbers = lot != null ? lot.getLotNumbers() : null;
            result.add(new LotModel(level == null ? "" : level,
                    lotNumbers == null ? CollectionsKt.<String>emptyList() : lotNumbers));
        }
        return result;
    }
}
