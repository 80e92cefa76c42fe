// Stands in for the middleware server: reads a backend answer, builds the Result, loads the
// post-processor by class name, calls it and prints what comes back as JSON.
package host;

import com.konylabs.middleware.common.DataPostProcessor;
import com.konylabs.middleware.controller.DataControllerRequest;
import com.konylabs.middleware.dataobject.Dataset;
import com.konylabs.middleware.dataobject.Param;
import com.konylabs.middleware.dataobject.Record;
import com.konylabs.middleware.dataobject.Result;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostProcessorHost {

	/** args[0]: the post-processor's class name; args[1]: a JSON file with the backend answer. */
	public static void main(String[] args) throws Exception {
		JSONObject answer = new JSONObject(new String(Files.readAllBytes(Paths.get(args[1])), "UTF-8"));
		JSONArray list = answer.getJSONArray("countriesList");
		Dataset ds = new Dataset("countriesList");
		for (int i = 0; i < list.length(); i++) {
			JSONObject fields = list.getJSONObject(i);
			Record record = new Record();
			for (String name : fields.keySet()) {
				record.getParams().add(new Param(name, fields.get(name).toString()));
			}
			ds.getRecords().add(record);
		}
		Result result = new Result();
		result.addDataset(ds);

		DataPostProcessor processor = (DataPostProcessor) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Result out = (Result) processor.execute(result, new DataControllerRequest());

		JSONArray printed = new JSONArray();
		for (Record record : out.findDataset("countriesList").getRecords()) {
			JSONObject fields = new JSONObject();
			for (Param param : record.getParams()) {
				fields.put(param.getName(), param.getValue());
			}
			printed.put(fields);
		}
		new PrintStream(System.out, true, "UTF-8").println(new JSONObject().put("countriesList", printed).toString(2));
	}
}
