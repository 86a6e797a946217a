/*
 * Fills a fetch request's options with a POST method and one JSON content-type header, then prints
 * what a CompatDelegate built from the request-init record converts them into.
 */
import expo.modules.fetch.NativeRequestInit;
import kotlin.Pair;
import java.util.List;
import unnamed.CompatDelegate;
import unnamed.NativeRequestInitMeta;

/** Turns a fetch request's options into the map handed to JavaScript, through the record's descriptor. */
public class RecordToMap {
    public static void main(String[] args) {
        NativeRequestInit init = new NativeRequestInit();
        init.method = "POST";
        init.headers = List.of(new Pair<>("Content-Type", "application/json"));
        System.out.println(new CompatDelegate(NativeRequestInitMeta.requestInitRecord).convertRecord(init));
    }
}
