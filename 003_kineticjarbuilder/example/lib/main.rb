require 'java'

puts "example #{Java::ComExample::Version.getVersion}: #{ARGV.join(' ')}"
