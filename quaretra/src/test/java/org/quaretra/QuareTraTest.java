/*
 * Tests a plugin enabled fresh before each test, with players joined through the server and
 * balances changed through the plugin's balance(). Each test then checks what stays in memory
 * against what a separate QuareTra instance reads back from the saved configuration.
 */
package org.quaretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.Before;
import org.junit.Test;

public class QuareTraTest {

	private QuareTra plugin;

	@Before
	public void enable() {
		// Removes saved balances so each test starts empty; the delete result is ignored, so a
		// missing file is fine.
		new File("plugins/QuareTra/config.yml").delete();
		this.plugin = new QuareTra();
		this.plugin.onEnable();
	}

	private Player join(String name) {
		Player player = new Player(name);
		Bukkit.getServer().join(player);
		return player;
	}

	/**
	 * Reads through a new instance rather than this.plugin, so the check sees saved data, not this
	 * plugin's in-memory balances.
	 */
	private double saved(String name) {
		return new QuareTra().getConfig().getDouble(name + ".Balance");
	}

	@Test
	public void enableJoinAndDisable() {
		List<String> logged = new ArrayList<>();
		Logger.getLogger("QuareTra").addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// onEnable runs a second time here, after the handler is added, so only this enable
		// message is captured.
		this.plugin.onEnable();
		join("Alice");
		// The key assertion below expects only "Alice", so a name that differs only in case must
		// not add an entry.
		join("ALICE");
		this.plugin.onDisable();
		assertEquals(List.of("v1.0 Successfully enabled", "v1.0 Successfully disabled"), logged);
		assertEquals(Set.of("Alice"), new QuareTra().getConfig().getKeys(false));
		assertEquals("0.0", new QuareTra().getConfig().getString("Alice.Balance"));
	}

	@Test
	public void addAndWithdrawReachTheFile() {
		Balance balance = this.plugin.balance();
		Player bob = join("Bob");
		balance.add(bob, 5);
		assertEquals(5.0, saved("Bob"), 0);
		// 5.5 exceeds the balance of 5.
		assertTrue(balance.insufficient(bob, 5.5));
		balance.withdraw(bob, 5);
		assertEquals("0.0", new QuareTra().getConfig().getString("Bob.Balance"));
	}

	@Test
	public void setResetAndTransferStayInMemory() {
		Balance balance = this.plugin.balance();
		Player carol = join("Carol");
		// Dave never joins, so he is expected to have balance 0 and no stored UUID.
		Player dave = new Player("Dave");
		assertEquals(0.0, balance.get(dave), 0);
		assertNull(balance.getData().getUUID(dave));
		balance.set(carol, 3);
		// Both end at 3, so transfer is expected to copy Carol's balance without lowering it.
		balance.transfer(carol, dave);
		assertEquals(3.0, balance.get(carol), 0);
		assertEquals(3.0, balance.get(dave), 0);
		// Only Carol's join entry exists and her saved balance stays 0, so set and transfer must
		// not write the file.
		assertEquals(Set.of("Carol"), new QuareTra().getConfig().getKeys(false));
		assertEquals(0.0, saved("Carol"), 0);
		balance.reset(carol);
		assertEquals(0.0, balance.get(carol), 0);
	}

	@Test
	public void shortWithdrawCallsTheEventAndSendsItsMessage() {
		Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onShort(InsufficientBalanceEvent e) {
				e.setInsufficientMessage(e.getPlayer().getName() + " is short");
			}
		}, this.plugin);
		// A one-element array lets the anonymous Player record the message it receives.
		String[] sent = new String[1];
		Player erin = new Player("Erin") {
			public void sendMessage(String message) {
				sent[0] = message;
			}
		};
		Bukkit.getServer().join(erin);
		this.plugin.balance().add(erin, 5);
		// Withdrawing 6 from 5 must leave 5 and send the listener's rewritten message.
		this.plugin.balance().withdraw(erin, 6);
		assertEquals(5.0, this.plugin.balance().get(erin), 0);
		assertEquals("Erin is short", sent[0]);
	}

	@Test
	public void restartReadsBalancesAndUuidsBack() {
		Player alice = join("Alice");
		this.plugin.balance().add(alice, 2.5);
		// The assertions still query this.plugin, so its balance and UUID must hold after a second
		// instance is enabled.
		new QuareTra().onEnable();
		assertEquals(2.5, this.plugin.balance().get(alice), 0);
		assertEquals(alice.getUniqueId().toString(), this.plugin.balance().getData().getUUID(alice));
	}
}
