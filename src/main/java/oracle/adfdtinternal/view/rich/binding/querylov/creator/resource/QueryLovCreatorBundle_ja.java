/*
 * Japanese texts for the same keys, taken from the base class's constants so both tables use
 * identical key strings. It extends ListResourceBundle directly rather than the base bundle. When
 * it is loaded through ResourceBundle.getBundle for a Japanese locale, the base bundle is set as
 * its parent, so a key absent here falls back to the English text.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.creator.resource;

import java.util.ListResourceBundle;

public class QueryLovCreatorBundle_ja extends ListResourceBundle
{
    /**
     * Returns this class's own table, not the base one.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Row order mirrors the base table, but lookups go by key, so the order carries no meaning.
     */
    static final Object[][] contents =
        new String[][] {
                        { QueryLovCreatorBundle.QUERY_ADF_FACES, "ADF問合せ" },
                        { QueryLovCreatorBundle.QUERY_ADF_FACES_PANEL, "ADF問合せパネル" },
                        { QueryLovCreatorBundle.QUERY_ADF_FACES_TABLE, "表付きADF問合せパネル..." },
                        { QueryLovCreatorBundle.QUERY_ADF_FACES_TREETABLE, "ツリー表付きADF問合せパネル..." },
                        { QueryLovCreatorBundle.QUICK_QUERY_ADF_FACES, "ADFクイック問合せ" },
                        { QueryLovCreatorBundle.QUICK_QUERY_ADF_FACES_PANEL, "ADFクイック問合せパネル" },
                        { QueryLovCreatorBundle.QUICK_QUERY_ADF_FACES_TABLE, "表付きADFクイック問合せ..." },
                        { QueryLovCreatorBundle.QUICK_QUERY_ADF_FACES_TREETABLE, "ツリー表付きADFクイック問合せ..." },
                        { QueryLovCreatorBundle.INPUTLOV_ADF_FACES, "動的表を使用したADF LOV入力" },
                        { QueryLovCreatorBundle.INPUTLOV_ST_ADF_FACES, "ADF LOV入力" },
                        { QueryLovCreatorBundle.INPUTCOMBOBOXLOV_ADF_FACES, "動的表を使用したADF LOV選択肢リスト" },
                        { QueryLovCreatorBundle.INPUTCOMBOBOXLOV_ST_ADF_FACES, "ADF LOV選択肢リスト" },
                        { QueryLovCreatorBundle.MODEL_DRIVEN_INPUTLOV_ADF_FACES, "ADF値リスト入力" },
                        { QueryLovCreatorBundle.MODEL_DRIVEN_INPUTCOMBOBOXLOV_ADF_FACES, "ADF値リスト選択肢リスト" },
                        { QueryLovCreatorBundle.MODEL_DRIVEN_SELECT_ONE_MENU_ADF_FACES, "ADF選択肢を1つ選択" },
                        { QueryLovCreatorBundle.MODEL_DRIVEN_SELECT_ONE_RADIO_ADF_FACES, "ADFラジオ・ボタンを1つ選択" },
                        { QueryLovCreatorBundle.MODEL_DRIVEN_SELECT_ONE_LISTBOX_ADF_FACES, "ADFリストボックスを1つ選択" },
                             
        };
}
