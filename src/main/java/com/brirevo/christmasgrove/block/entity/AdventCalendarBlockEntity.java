/*
 * Keeps, for one calendar block, which numbered doors each player has opened in the current year,
 * as one bit set per player UUID. open records a door and wipes every player's state when it is
 * given a year other than the stored one. loadAdditional and saveAdditional round-trip the year
 * and each player's list of opened days under "Year" and "Opened".
 */
package com.brirevo.christmasgrove.block.entity;

import com.brirevo.christmasgrove.registry.ModBlockEntities;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.UUIDUtil;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Per-player open state for the advent calendar. */
public class AdventCalendarBlockEntity extends BlockEntity {
    /**
     * Year the stored door state belongs to; it stays 0 until open or a load sets it.
     */
    private int year;
    /**
     * Bit n set means day n's door is open for that player.
     */
    private final Map<UUID, BitSet> opened = new HashMap<>();

    public AdventCalendarBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ADVENT_CALENDAR.get(), pos, state);
    }

    /** Marks {@code day} as opened for {@code player}; returns false if already opened. */
    public boolean open(UUID player, int year, int day) {
        // A call with any other year clears all players' doors before this one is recorded, so
        // only one year's state is ever kept.
        if (year != this.year) {
            this.year = year;
            opened.clear();
        }
        // 26 is only the initial size; BitSet grows as needed, but a negative day makes get throw
        // IndexOutOfBoundsException.
        BitSet doors = opened.computeIfAbsent(player, k -> new BitSet(26));
        if (doors.get(day)) {
            return false;
        }
        doors.set(day);
        // Only a newly opened door marks the block for saving; a repeat returns false without
        // changing it.
        setChanged();
        return true;
    }

    @Override
    protected void loadAdditional(ValueInput tag) {
        super.loadAdditional(tag);
        year = tag.getIntOr("Year", 0);
        // Clearing first stops players missing from the saved data from keeping entries left in
        // memory.
        opened.clear();
        for (ValueInput entry : tag.childrenListOrEmpty("Opened")) {
            BitSet doors = new BitSet(26);
            for (int day : entry.getIntArray("Days").orElse(new int[0])) {
                doors.set(day);
            }
            // An entry without a readable Player UUID throws NoSuchElementException and aborts the
            // whole load.
            opened.put(entry.read("Player", UUIDUtil.CODEC).orElseThrow(), doors);
        }
    }

    @Override
    protected void saveAdditional(ValueOutput tag) {
        super.saveAdditional(tag);
        tag.putInt("Year", year);
        ValueOutput.ValueOutputList list = tag.childrenList("Opened");
        opened.forEach((uuid, doors) -> {
            ValueOutput entry = list.addChild();
            entry.store("Player", UUIDUtil.CODEC, uuid);
            // stream yields the set bit indices in ascending order, so opened days 3 and 1 are
            // saved as [1, 3].
            entry.putIntArray("Days", doors.stream().toArray());
        });
    }
}
