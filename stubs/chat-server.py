# Stand-in for the chat backend (streamed AI replies) and for the host of the characters' images.
"""Stand-in chat backend and image host for the app (Python 3 standard library only).

Start:  python3 stubs/chat-server.py [PORT]     (or env CHAT_SERVER_PORT; default 8765; 0 = any free port)
It binds 127.0.0.1, prints "chat-server listening on http://127.0.0.1:PORT/" on stdout once ready,
and stops cleanly on SIGTERM or SIGINT. The app finds it through the system property chat.server.

POST .../chat        body {"messages": [{"role": "user"|"assistant", "content": "..."}, ...]}
                     answers 200 text/plain; charset=utf-8, chunked: a reply computed from the
                     conversation, sent a few words at a time (each chunk flushed, 50 ms apart).
                     Bad JSON or no messages list: 400.
GET|HEAD /health     200 "ok".
GET|HEAD .../<name>/ava.png          a solid-colour PNG (colour from the name) for any folder.
GET|HEAD .../<name>/<tag><n>.png     gallery image, tag "" / "b" / "h": present for
                     1 <= n <= GALLERY_COUNTS[tag], 404 above, so the app's probe stops there.
Anything else: 404.
"""

import hashlib
import json
import os
import re
import signal
import struct
import sys
import threading
import time
import zlib
from functools import lru_cache
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlsplit

DEFAULT_PORT = 8765
CHUNK_WORDS = 3
CHUNK_PAUSE_SECONDS = 0.05
GALLERY_COUNTS = {"": 5, "b": 2, "h": 1}
AVATAR_SIZE = (256, 256)
GALLERY_SIZE = (240, 320)
QUOTE_LIMIT = 160

IMAGE_PATH = re.compile(r"^/(?:.*/)?(?P<name>[^/]+)/(?:(?P<ava>ava)|(?P<tag>b|h|)(?P<n>\d+))\.png$")


# ---------------------------------------------------------------- replies

def compose_reply(messages):
    """A reply built from the conversation: counts its turns, quotes the last user message and
    picks words from it."""
    user = [m["content"] for m in messages if m.get("role") == "user"]
    assistant = [m for m in messages if m.get("role") == "assistant"]
    if not user:
        return "I am here and listening. Tell me something about yourself!"
    last = " ".join(user[-1].split())
    # The persona prompt is glued in front of the first user message, so the user's own words
    # are at the end: quote the tail of a long message.
    quote = last if len(last) <= QUOTE_LIMIT else "\u2026" + last[-QUOTE_LIMIT:].lstrip()
    words = []
    for word in reversed(re.findall(r"\w{4,}", quote)):
        if word.lower() not in (w.lower() for w in words):
            words.insert(0, word)
        if len(words) == 3:
            break
    parts = ['You wrote: "%s".' % quote]
    if last.endswith("?"):
        parts.append("That is a good question.")
    parts.append(
        "This is message %d of our chat: %d from you and %d from me so far."
        % (len(messages) + 1, len(user), len(assistant))
    )
    if words:
        parts.append("I keep thinking about %s." % ", ".join('"%s"' % w for w in words))
    parts.append("Tell me more!")
    return " ".join(parts)


def reply_chunks(reply):
    pieces = re.findall(r"\S+\s*", reply)
    for start in range(0, len(pieces), CHUNK_WORDS):
        yield "".join(pieces[start:start + CHUNK_WORDS])


# ---------------------------------------------------------------- images

def _png_chunk(kind, data):
    body = kind + data
    return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)


@lru_cache(maxsize=256)
def solid_png(width, height, rgb):
    row = b"\x00" + bytes(rgb) * width
    header = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return (
        b"\x89PNG\r\n\x1a\n"
        + _png_chunk(b"IHDR", header)
        + _png_chunk(b"IDAT", zlib.compress(row * height, 9))
        + _png_chunk(b"IEND", b"")
    )


def colour_of(key):
    digest = hashlib.md5(key.encode("utf-8")).digest()
    return tuple(64 + b % 160 for b in digest[:3])


def image_for(path):
    """PNG bytes for an image path, or None when there is no such image."""
    match = IMAGE_PATH.match(path)
    if not match:
        return None
    name = match.group("name")
    if match.group("ava"):
        return solid_png(*AVATAR_SIZE, colour_of(name))
    tag, n = match.group("tag"), int(match.group("n"))
    if not 1 <= n <= GALLERY_COUNTS[tag]:
        return None
    return solid_png(*GALLERY_SIZE, colour_of("%s/%s%d" % (name, tag, n)))


# ---------------------------------------------------------------- server

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "chat-server-stub/1"

    def _path(self):
        return unquote(urlsplit(self.path).path)

    def _send_bytes(self, status, content_type, data, with_body=True):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if with_body:
            self.wfile.write(data)

    def _get(self, with_body):
        path = self._path()
        if path == "/health":
            self._send_bytes(200, "text/plain; charset=utf-8", b"ok\n", with_body)
            return
        image = image_for(path)
        if image is None:
            self._send_bytes(404, "text/plain; charset=utf-8", b"not found\n", with_body)
            return
        self._send_bytes(200, "image/png", image, with_body)

    def do_GET(self):
        self._get(with_body=True)

    def do_HEAD(self):
        self._get(with_body=False)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length > 0 else b""
        if not self._path().rstrip("/").endswith("/chat"):
            self._send_bytes(404, "text/plain; charset=utf-8", b"not found\n")
            return
        try:
            messages = json.loads(raw.decode("utf-8"))["messages"]
            if not isinstance(messages, list):
                raise ValueError("messages is not a list")
            messages = [
                {"role": str(m.get("role", "")), "content": str(m.get("content", ""))}
                for m in messages
            ]
        except (ValueError, KeyError, TypeError, AttributeError) as e:
            self._send_bytes(400, "text/plain; charset=utf-8", ("bad request: %s\n" % e).encode("utf-8"))
            return
        self.send_response(200)
        self.send_header("Content-Type", "text/plain; charset=utf-8")
        self.send_header("Transfer-Encoding", "chunked")
        self.send_header("Cache-Control", "no-cache")
        self.end_headers()
        try:
            for index, piece in enumerate(reply_chunks(compose_reply(messages))):
                if index:
                    time.sleep(CHUNK_PAUSE_SECONDS)
                data = piece.encode("utf-8")
                self.wfile.write(b"%x\r\n%s\r\n" % (len(data), data))
                self.wfile.flush()
            self.wfile.write(b"0\r\n\r\n")
            self.wfile.flush()
        except (BrokenPipeError, ConnectionResetError):
            self.close_connection = True


class Server(ThreadingHTTPServer):
    daemon_threads = True


def main(argv):
    port = int(argv[1] if len(argv) > 1 else os.environ.get("CHAT_SERVER_PORT", DEFAULT_PORT))
    httpd = Server(("127.0.0.1", port), Handler)

    def stop(signum, frame):
        # shutdown() waits for serve_forever() to return, so it cannot run on this thread.
        threading.Thread(target=httpd.shutdown, daemon=True).start()

    signal.signal(signal.SIGTERM, stop)
    signal.signal(signal.SIGINT, stop)
    print("chat-server listening on http://127.0.0.1:%d/" % httpd.server_address[1], flush=True)
    try:
        httpd.serve_forever()
    finally:
        httpd.server_close()
    print("chat-server stopped", flush=True)
    return 0


if __name__ == "__main__":
    sys.exit(main(sys.argv))
