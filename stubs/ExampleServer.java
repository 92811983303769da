// Stand-in for a Minecraft server: plays the server's part for DiscoBoots, once, and prints what happened.
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ExampleServer {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.loadPlugin();
		System.out.println();

		World world = new World();
		Player disco = new Player("Belvezo", new Location(world, 10, 64, -3), "disco.use");
		Player guest = new Player("Guest", new Location(world, 0, 64, 0));
		CommandSender console = new CommandSender("CONSOLE");
		for (CommandSender sender : new CommandSender[] { disco, guest, console }) {
			boolean result = server.dispatchCommand(sender, "/disco");
			System.out.println(sender.getName() + " typed /disco: returned " + result + ", messages " + sender.getMessages());
		}

		disco.getInventory().setBoots(disco.getInventory().getContents().get(0));
		server.getPluginManager().callEvent(new PlayerMoveEvent(disco));
		server.getPluginManager().callEvent(new PlayerMoveEvent(disco));
		for (int tick = 0; tick < 5; tick++) {
			server.getScheduler().tick();
		}

		for (ItemStack piece : new ItemStack[] { disco.getInventory().getHelmet(), disco.getInventory().getChestplate(),
				disco.getInventory().getLeggings(), disco.getInventory().getBoots() }) {
			Object color = piece.getItemMeta() instanceof LeatherArmorMeta ? ((LeatherArmorMeta) piece.getItemMeta()).getColor() : "-";
			System.out.println(disco.getName() + " wears " + piece.getType() + " " + piece.getItemMeta().getDisplayName() + " in " + color);
		}
		System.out.println("Entities: " + world.getEntities());
		System.out.println("Particles: " + world.getParticles());
	}
}
