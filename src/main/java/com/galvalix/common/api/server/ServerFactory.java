package com.galvalix.common.api.server;

public class ServerFactory {
    public static BaseServer createServer(String AppName) {
        // Any name not listed gets GalvaLixServer, since default matches only when no case does. A
        // null AppName throws NullPointerException in the string switch.
        switch (AppName) {
            default:
                return new GalvaLixServer();
            case "coachrun":
                return new CoachRunServer();
            case "gotocharter":
                return new GotoCharterServer();
            case "taketours":
            case "cntaketours":
                return new TakeToursServer();
        }
    }

}
