package app.components;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads the kernel's process and thread statistics.
 */
public final class ProcStats {
    private ProcStats() {
    }

    /**
     * The page fault counters of a stat file: minor faults, children's minor faults, major
     * faults, children's major faults. All -1 when the file can't be read.
     */
    public static long[] readStat(String path) {
        long[] result = {-1L, -1L, -1L, -1L};
        try {
            String stat = new String(Files.readAllBytes(Paths.get(path)));
            // The command name may hold spaces; fields are counted after its closing parenthesis.
            String[] fields = stat.substring(stat.lastIndexOf(')') + 2).trim().split("\\s+");
            for (int i = 0; i < 4; i++) {
                result[i] = Long.parseLong(fields[7 + i]);
            }
        } catch (IOException | RuntimeException e) {
            // unreadable: stays -1
        }
        return result;
    }

    /**
     * The time the calling thread has run on a CPU, in nanoseconds, or -1 when unknown.
     */
    public static long threadSchedTime() {
        try {
            String schedstat = new String(Files.readAllBytes(Paths.get("/proc/thread-self/schedstat"))).trim();
            return Long.parseLong(schedstat.split("\\s+")[0]);
        } catch (IOException | RuntimeException e) {
            return -1L;
        }
    }
}
