/*
 * Offers the "reload" subcommand while the first argument is typed, keeping only entries that
 * start with what was entered. For later arguments it returns null, which Bukkit answers with its
 * default completion.
 */
package vallero;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.util.StringUtil;

public class RPRCmdListTab implements TabCompleter {
	private static final String[] subCommands = {"reload"};
	@Override
	public List<String> onTabComplete(CommandSender sender,	Command command, String alias, String[] args) {
		ArrayList<String> completions = new ArrayList<String>(Arrays.asList(subCommands));
		
		if(args.length == 1) {
			return StringUtil.copyPartialMatches(args[0], completions, new ArrayList<String>());
	    } else {
	        return null;
	    }
	}

}
